/*
 * Provides a one-element set holding the Kotlin class of InputStream, built once in the static
 * initializer; ConfigBuilder joins it with the default supported types.
 */
package app.negotiation;

import kotlin.jvm.internal.Reflection;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;

public abstract class InputStreamTypes {
  public static final Set inputStreamTypes;

  static {
    kotlin.reflect.KClass[] types = {Reflection.getOrCreateKotlinClass(InputStream.class)};
    // A single-element insertion-ordered set holding only InputStream, sized by
    // MapsKt.mapCapacity(1).
    LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(1));
    set.add(types[0]);
    inputStreamTypes = set;
  }
}

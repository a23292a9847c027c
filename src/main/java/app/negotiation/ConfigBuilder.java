/*
 * Holds the configuration that PluginInstaller.prepare hands to the user's block: a converter list
 * that starts empty, and a set of registered types.
 */
package app.negotiation;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class ConfigBuilder {
  public final ArrayList converters = new ArrayList();

  /**
   * toMutableSet copies the union, so adding types here leaves the shared InputStreamTypes and
   * ContentNegotiationDefaults sets unchanged.
   */
  public final Set registeredTypes = kotlin.collections.CollectionsKt.toMutableSet(SetsKt.plus(InputStreamTypes.inputStreamTypes, (Iterable) ContentNegotiationDefaults.supportedTypes));
}

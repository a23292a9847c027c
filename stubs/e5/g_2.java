// Stand-in for the Realtime Database's "ignore extra properties" class annotation (unserved Firebase Database).
package e5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a data class whose stored records may hold keys it has no field for; those keys are skipped. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface g_2 {
}

/*
 * Runtime-retained annotation with one name string, so reflection can read it.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialName {
    String value();
}

/*
 * Holds a nullable key and Int value, both defaulting to null; @Keep protects it from code
 * shrinking.
 */
package ecz.solutions.shared_prefs_objects

import androidx.annotation.Keep

@Keep
data class RealTimeConfigsInt
(
    val key:String? = null,
    val value:Int? = null
)

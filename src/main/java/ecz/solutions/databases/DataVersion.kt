/*
 * Pairs a level string with a Long version, both null by default.
 */
package ecz.solutions.databases

import androidx.annotation.Keep

@Keep
data class DataVersion(
    val level: String? = null,
    val version: Long? = null,
)

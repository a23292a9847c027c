/*
 * Holds six nullable fields, three strings and three Longs, each null unless passed in.
 */
package ecz.solutions.dataClasses

import androidx.annotation.Keep

@Keep
data class UsersFb(
    val names: String? = null,
    val email: String? = null,
    val uid: String? = null,
    val sign_up: Long? = null,
    val login: Long? = null,
    val validity: Long? = null
)

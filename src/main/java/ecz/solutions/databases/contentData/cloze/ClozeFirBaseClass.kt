/*
 * Holds six nullable strings and a nullable Boolean, load, all defaulting to null.
 */
package ecz.solutions.databases.contentData.cloze

import androidx.annotation.Keep

@Keep
data class ClozeFirBaseClass (
    val p_key: String? = null,
    val s_key: String? = null,
    val q_tag: String? = null,
    val q_passage: String? = null,
    val s_passage: String? = null,
    val answers: String? = null,
    val load: Boolean? = null,
)

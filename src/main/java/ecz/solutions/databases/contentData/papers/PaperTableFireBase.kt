/*
 * Holds nine nullable values: seven strings, an Int size and a Boolean solved flag.
 */
package ecz.solutions.databases.contentData.papers

import androidx.annotation.Keep

/**
 * Defaults on every parameter yield a no-argument constructor.
 */
@Keep
data class PaperTableFireBase (
    val table_name: String? = null,
    val rvItemTitle: String? = null,
    val p_title: String? = null,
    val f_name: String? = null,
    val q_url: String? = null,
    val s_url: String? = null,
    val s_size: Int? = null,
    val solved: Boolean? = null,
    val imgUrl: String? = null,
)

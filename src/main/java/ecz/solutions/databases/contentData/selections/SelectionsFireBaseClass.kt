/*
 * Immutable record of a titled row with two keys, load and favorite flags, and a position that
 * defaults to 1.
 */
package ecz.solutions.databases.contentData.selections

import androidx.annotation.Keep

import C4.SessionClock

import e5.g_2

/**
 * The timeStamp default runs SessionClock.currentTimestamp() on each construction that omits it.
 */
@g_2
@Keep
data class SelectionsFireBaseClass(
    val row_title: String? = null,
    val p_key: String? = null,
    val s_key: String? = null,
    val load: Boolean? = false,
    val favorite: Boolean? = false,
    val position: Int = 1,
    val timeStamp: Long = SessionClock.currentTimestamp()

)

/*
 * Immutable record of one quiz question: its number, text, four options, image name and URL, and a
 * subject tag, each an optional string.
 */
package ecz.solutions.databases.contentData.quiz

import androidx.annotation.Keep

import e5.g_2

@g_2
@Keep
data class QuizFireBaseClass(
    val qnumber: String? = null,
    val question: String? = null,
    val optionA: String? = null,
    val optionB: String? = null,
    val optionC: String? = null,
    val optionD: String? = null,
    val imageName: String? = null,
    val imageUrl: String? = null,
    val subject_tag: String? = null
)

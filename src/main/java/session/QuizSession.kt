package session

import android.net.Uri
import android.text.Spanned

/**
 * The question on the quiz screen: its text, tag and image, the correct answer (set while its
 * options are formatted, from the one marked <ans>) and its options. Read when an answer, skip or
 * timeout is recorded.
 */
object QuizSession {
    @JvmField
    var questionText: Spanned? = null

    @JvmField
    var questionTag: String? = null

    @JvmField
    var imageUri: Uri? = null

    @JvmField
    var correctAnswer: Spanned? = null

    @JvmField
    var optionA: Spanned? = null

    @JvmField
    var optionB: Spanned? = null

    @JvmField
    var optionC: Spanned? = null

    @JvmField
    var optionD: Spanned? = null
}

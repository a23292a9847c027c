package audio

import android.content.Context
import android.media.SoundPool
import app.crashreport.AppUtils
import ecz.solutions.R

/**
 * The quiz screen's answer sounds. The screen builds both pools and sets the context and volume
 * in onResume and releases the pools in onDestroy; a sound plays only while the "play_sound"
 * setting is on (default true).
 */
class QuizSoundPlayer {
    var context: Context? = null
    lateinit var correctAnswerSoundPool: SoundPool
    lateinit var wrongAnswerSoundPool: SoundPool
    var volume = 1f

    /** Played for a wrong answer and when a question's time runs out. */
    fun playWrongAnswerSound() {
        wrongAnswerSoundPool.load(context, R.raw.wrong, 1)
        if (AppUtils.defaultPrefs.getBoolean("play_sound", true)) {
            wrongAnswerSoundPool.setOnLoadCompleteListener { pool, sampleId, _ ->
                pool.play(sampleId, volume, volume, 1, 0, 1f)
            }
        }
    }
}

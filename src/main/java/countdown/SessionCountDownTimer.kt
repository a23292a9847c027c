package countdown

import android.os.CountDownTimer

/**
 * The quiz session's countdown (kind 0): counts the stored "quiz_timer" milliseconds down while
 * the quiz screen is in front. [timer] is the one running and [isRunning] says whether it ticks;
 * the quiz screen stops it (drawer opened, paused, ad offered) and starts a new one when idle.
 */
class SessionCountDownTimer(val kind: Int, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        isRunning = true
    }

    override fun onFinish() {
        isRunning = false
        if (timer === this) {
            timer = null
        }
    }

    companion object {
        @JvmField
        var timer: CountDownTimer? = null

        @JvmField
        var isRunning = false
    }
}

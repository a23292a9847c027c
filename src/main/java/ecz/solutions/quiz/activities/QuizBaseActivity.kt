/*
 * Runs a timed multiple-choice quiz screen. showNextQuestion draws a random question from the
 * shared questionList and renders its four options through formatQuestionText, which strips the
 * <ans> marker and records the correct answer in QuizSession. checkAnswer then compares the tapped
 * RadioButton's text with that answer, updates the counters, plays sound, animation and vibration
 * feedback, and starts a QuizCountDownTimer. Question state, the question timer and the answer
 * history live in the companion object and QuizSession, so they outlive activity recreation, while
 * the counters go through the saved-instance Bundle. Lifecycle callbacks and drawer events stop
 * and restart the question and session timers, and once questionPosition reaches maxQuestions,
 * openScoreScreen hands the counters to ScoreActivity.
 */
package ecz.solutions.quiz.activities

import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Spanned
import android.text.SpannedString
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import app.ads.SessionTimer
import app.ads.QuizRewardAds
import app.dialogs.MessageListener
import app.helper.PointsPrefs
import countdown.SessionCountDownTimer
import dialogs.DialogActionListener
import app.dialogs.FeedbackDialogFragment
import app.ui.holders.OnStatementErrorListener
import app.dialogs.IncorrectTimeDialogFragment
import app.dialogs.StatementPromptDialog
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener
import ecz.solutions.EntryPoint
import ecz.solutions.R
import ecz.solutions.activities.AboutAppActivity
import ecz.solutions.activities.BaseActivity
import ecz.solutions.databases.room.AppDb
import ecz.solutions.databinding.ActivityQuizBaseBinding
import registry.ActivityRegistry
import format.ScoreFormatter
import app.constants.AppConstants
import audio.QuizSoundPlayer
import app.files.FileNameUtils
import androidx.core.net.toFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.solutions.viewer.ListenerHolder
import app.solutions.viewer.LoadListener
import app.quiz.QuestionItem
import navigation.MenuItemListener
import app.crashreport.AppUtils
import app.quiz.QuizTable
import app.ui.OnShowScoresListener
import app.ui.QuizEndDialog
import app.ui.OnNextQuestionListener
import session.QuizSession
import app.ui.holders.ActivityRef
import app.ui.holders.SelectionHolder
import app.task.TaskRunnable
import app.literature.settings.SettingsSheetListener
import app.ui.holders.QuizSessionSender
import navigation.DispatchLambda
import quiz.activity.helpers.QuizCountDownTimer
import quiz.activity.helpers.RewardAdCheckJob
import typography.FontSettings
import utils.AppHelpers
import java.io.File
import java.math.RoundingMode
import java.util.Random

/**
 * Implements many callback interfaces so that dialogs, holders and the settings sheet can call
 * back into the running quiz. onCreate registers this instance in several static holders for that
 * purpose.
 */
class QuizBaseActivity : AppCompatActivity(), SettingsSheetListener, OnShowScoresListener, OnNextQuestionListener, ActivityRef, DrawerListener, MenuItemListener, QuizSessionSender, DialogActionListener, LoadListener, OnStatementErrorListener, MessageListener {
    /**
     * Inflated in onCreate; any method that touches views before onCreate has run throws, because
     * the property is lateinit.
     */
    lateinit var binding: ActivityQuizBaseBinding

    /**
     * Main-looper handler used only for the delayed showNextQuestion in onLoadStarted. onDestroy
     * clears it, so no queued question fires after the activity is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Obtained from ViewModelProvider in onCreate, so the same ad model instance survives
     * configuration changes.
     */
    lateinit var vmQuizRewardAds: QuizRewardAds
    /**
     * Starts true, and only setQuestionCount sets it to false. While it is false, every onResume
     * shows the rewarded ad again and stops the session countdown instead of starting it.
     */
    private var rewardAdShown = true
    /**
     * Starts true, so the first hideOptionFabs call, made from showNextQuestion, really plays the
     * hide animation and collapses the mini FABs.
     */
    private var optionFabsVisible = true

    @JvmField val soundPlayerLazy = lazy { QuizSoundPlayer() }

    /**
     * Each animated view gets its own lazily loaded Animation instance, even where two views share
     * the same animation resource.
     */
    private val fabShowAnimA by lazy { AnimationUtils.loadAnimation(this, R.anim.from_bottom_anim) }
    private val fabHideAnimA by lazy { AnimationUtils.loadAnimation(this, R.anim.to_bottom_anim) }
    private val fabShowAnimB by lazy { AnimationUtils.loadAnimation(this, R.anim.from_bottom_anim) }
    private val fabHideAnimB by lazy { AnimationUtils.loadAnimation(this, R.anim.to_bottom_anim) }
    private val fabShowAnimC by lazy { AnimationUtils.loadAnimation(this, R.anim.from_bottom_anim) }
    private val fabHideAnimC by lazy { AnimationUtils.loadAnimation(this, R.anim.to_bottom_anim) }
    private val fabShowAnimActiveBottomNav by lazy { AnimationUtils.loadAnimation(this, R.anim.rotate_open_anim) }
    private val fabHideAnimActiveBottomNav by lazy { AnimationUtils.loadAnimation(this, R.anim.rotate_close_anim) }

    /**
     * Vibrates for 200 ms when the quiz_vibrate preference is on (default true), then appends the
     * missed question to answerHistory. selectedAnswer passes through normalizeAnswer, so it is
     * stored as the raw QuizSession option when it equals one of them.
     */
    fun recordWrongAnswer(table: String, imageUri: Uri?, question: SpannedString?, correctAnswer: Spanned?, selectedAnswer: Spanned?, questionTag: String) {
        if (AppUtils.defaultPrefs.getBoolean("quiz_vibrate", true)) {
            // API 31 and later obtain the default vibrator through VibratorManager; older releases
            // use VIBRATOR_SERVICE directly.
            val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= 31) {
                (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                getSystemService(VIBRATOR_SERVICE) as Vibrator
            }
            // VibrationEffect only exists from API 26; earlier releases fall back to the
            // deprecated duration-only vibrate overload.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(200L)
            }
        }
        answerHistory.add(QuestionItem(table, imageUri, question, correctAnswer, normalizeAnswer(selectedAnswer), questionTag))
    }

    /**
     * Applies the FontSettings typeface and text size to the question and to both the radio button
     * and the text view of each option. It is re-run after every new question and every refresh,
     * so settings changes reach all nine views.
     */
    private fun applyTextStyle() {
        binding.question.typeface = FontSettings.typeface(this)
        binding.question.setTextSize(FontSettings.textSize())
        binding.radioOptionA.typeface = FontSettings.typeface(this)
        binding.tvOptA.typeface = FontSettings.typeface(this)
        binding.radioOptionA.setTextSize(FontSettings.textSize())
        binding.tvOptA.setTextSize(FontSettings.textSize())
        binding.radioOptionB.typeface = FontSettings.typeface(this)
        binding.tvOptB.typeface = FontSettings.typeface(this)
        binding.radioOptionB.setTextSize(FontSettings.textSize())
        binding.tvOptB.setTextSize(FontSettings.textSize())
        binding.radioOptionC.typeface = FontSettings.typeface(this)
        binding.tvOptC.typeface = FontSettings.typeface(this)
        binding.radioOptionC.setTextSize(FontSettings.textSize())
        binding.tvOptC.setTextSize(FontSettings.textSize())
        binding.radioOptionD.typeface = FontSettings.typeface(this)
        binding.tvOptD.typeface = FontSettings.typeface(this)
        binding.radioOptionD.setTextSize(FontSettings.textSize())
        binding.tvOptD.setTextSize(FontSettings.textSize())
    }

    /**
     * Keeps a single question timer: any running one is cancelled and dropped before a new one is
     * stored in the shared questionTimer. The argument is multiplied by 1000 before it reaches
     * QuizCountDownTimer, so 60 becomes 60000.
     */
    private fun startQuestionTimer(time: Long) {
        questionTimer?.let {
            it.cancel()
            questionTimer = null
        }
        QuizCountDownTimer(this@QuizBaseActivity, time * 1000, 0).also { questionTimer = it }.start()
    }

    /**
     * Restarts the question timer from pausedTimeMillis, but only when that value is positive and
     * a question text is currently set. Any exception is printed and does not propagate.
     */
    fun resumeQuestionTimer() {
        try {
            if (pausedTimeMillis > 0 && !QuizSession.questionText.isNullOrBlank()) startQuestionTimer(pausedTimeMillis)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the FABs are already hidden. The skip button is made unclickable before
     * the animations start, and the views are set to GONE right after their animations are
     * started.
     */
    fun hideOptionFabs() {
        if (optionFabsVisible) {
            try {
                binding.include.minFabSkipQuizQuestion.isClickable = false
                binding.include.minFabSkipQuizQuestion.startAnimation(fabHideAnimA)
                binding.include.minFabSettings.startAnimation(fabHideAnimB)
                binding.include.fabBaseExpanding.startAnimation(fabHideAnimActiveBottomNav)
                binding.include.minFabSettings.visibility = View.GONE
                binding.include.minFabSkipQuizQuestion.visibility = View.GONE
                optionFabsVisible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Works as a toggle: if the mini FABs are showing, it hides them instead. The expanding FAB's
     * click listener and setThemeName both call it.
     */
    fun showOptionFabs() {
        if (optionFabsVisible) {
            hideOptionFabs()
        } else {
            try {
                binding.include.minFabSkipQuizQuestion.isClickable = true
                binding.include.minFabSkipQuizQuestion.startAnimation(fabShowAnimA)
                binding.include.minFabSettings.startAnimation(fabShowAnimB)
                binding.include.fabBaseExpanding.startAnimation(fabShowAnimActiveBottomNav)
                binding.include.minFabSettings.visibility = View.VISIBLE
                binding.include.minFabSkipQuizQuestion.visibility = View.VISIBLE
                optionFabsVisible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears every pending callback on mainHandler first, so repeated calls leave exactly one
     * pending question. For example, calls at 0 s and 1 s show a single question at 5 s.
     */
    override fun onLoadStarted() {
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({ showNextQuestion() }, 4000)
    }

    /**
     * Locks all four options and the expanding FAB so that a second tap cannot be scored for the
     * same question.
     */
    private fun disableOptionClicks() {
        binding.radioOptionA.isClickable = false
        binding.radioOptionB.isClickable = false
        binding.radioOptionC.isClickable = false
        binding.radioOptionD.isClickable = false
        binding.include.fabBaseExpanding.isClickable = false
    }

    /**
     * Clears the previous question's answer animations and colour, then either draws, times and
     * renders a new question or, once maxQuestions have been shown, opens the score screen.
     */
    fun showNextQuestion() {
        hideOptionFabs()
        binding.lottieFalseAnswerOptionA.visibility = View.GONE
        binding.lottieFalseAnswerOptionB.visibility = View.GONE
        binding.lottieFalseAnswerOptionC.visibility = View.GONE
        binding.lottieFalseAnswerOptionD.visibility = View.GONE
        binding.lottieCorrectAnswerOptionA.visibility = View.GONE
        binding.lottieCorrectAnswerOptionB.visibility = View.GONE
        binding.lottieCorrectAnswerOptionC.visibility = View.GONE
        binding.lottieCorrectAnswerOptionD.visibility = View.GONE
        // The previous correct answer is captured before the comparisons below run. Each
        // formatQuestionText call in those comparisons can overwrite QuizSession.correctAnswer
        // when the option carries the <ans> marker.
        val selectedOption = QuizSession.correctAnswer
        // Restore the default colour of the option highlighted for the previous question
        if (selectedOption == formatQuestionText(currentQuestion?.optionA.toString())) {
            try {
                binding.tvOptA.setTextColor(resources.getColor(R.color.text_color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (selectedOption == formatQuestionText(currentQuestion?.optionB.toString())) {
            try {
                binding.tvOptB.setTextColor(resources.getColor(R.color.text_color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (selectedOption == formatQuestionText(currentQuestion?.optionC.toString())) {
            try {
                binding.tvOptC.setTextColor(resources.getColor(R.color.text_color))
            } catch (_: Exception) {
            }
        } else if (selectedOption == formatQuestionText(currentQuestion?.optionD.toString())) {
            try {
                binding.tvOptD.setTextColor(resources.getColor(R.color.text_color))
            } catch (_: Exception) {
            }
        }
        applyTextStyle()
        quizActive = true
        // A placeholder, so the previous question's answer cannot match a tap. Rendering the
        // option marked <ans> below replaces it. If no option carries the marker, a tap scores as
        // correct only when the option text itself reads Not Set.
        QuizSession.correctAnswer = SpannedString.valueOf("Not Set")
        questionList.size
        // questionPosition counts the questions shown so far. With maxQuestions 10, positions 1 to
        // 10 are drawn, and the eleventh call opens the score screen.
        if (questionPosition < maxQuestions) {
            // Random.nextInt throws IllegalArgumentException for a bound of 0, so questionList
            // must still hold at least one question at this point.
            var index = random.nextInt(questionList.size)
            questionPosition++
            if (quizTable.toString().contains("Periodic_Table", ignoreCase = true)) {
                startQuestionTimer(12)
            } else {

                startQuestionTimer(AppUtils.appPrefs.getLong("quiz_question_duration", 60L))
            }

            // Progress text, for example "3 / 10" for the third question of ten.
            binding.numberOfQuestion.text = "$questionPosition / $maxQuestions"
            currentQuestion = questionList[index]
            // The question is stored in QuizSession so that checkAnswer, resumeQuestionTimer and
            // onStart can see it. It is rendered as HTML with CSS colours honoured.
            val questionText = currentQuestion?.question?.let { SpannedString.valueOf(it) }
            QuizSession.questionText = questionText
            QuizSession.questionTag = currentQuestion?.qNumber

            binding.question.text = HtmlCompat.fromHtml(questionText.toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
            binding.tvQuestionTag.text = QuizSession.questionTag

            // Each option goes through formatQuestionText, which strips the <ans> marker and, for
            // the marked option, records QuizSession.correctAnswer. Calling it twice per option
            // gives the same result both times.
            binding.radioOptionA.text = formatQuestionText(currentQuestion?.optionA.toString())
            binding.tvOptA.text = formatQuestionText(currentQuestion?.optionA.toString())

            binding.radioOptionB.text = formatQuestionText(currentQuestion?.optionB.toString())
            binding.tvOptB.text = formatQuestionText(currentQuestion?.optionB.toString())

            binding.radioOptionC.text = formatQuestionText(currentQuestion?.optionC.toString())
            binding.tvOptC.text = formatQuestionText(currentQuestion?.optionC.toString())

            binding.radioOptionD.text = formatQuestionText(currentQuestion?.optionD.toString())
            binding.tvOptD.text = formatQuestionText(currentQuestion?.optionD.toString())

            // The image is looked up by name under filesDir. QuizSession.imageUri is set even when
            // the file does not exist, so a recorded wrong answer can carry a URI with no image
            // behind it.
            val imgFile = File(filesDir, currentQuestion?.imageName.toString())
            QuizSession.imageUri = Uri.fromFile(imgFile)
            imgFile.name
            val exists = imgFile.exists()

            try {
                if (exists) {
                    binding.imgQuestion.visibility = View.VISIBLE

                    binding.imgQuestion.setImageURI(QuizSession.imageUri)
                    val imageUri = QuizSession.imageUri
                    imageUri?.let {
                        // Passes the file behind the URI to AppHelpers.preloadImage; Uri.toFile
                        // requires a file-scheme URI, which Uri.fromFile above provides.
                        AppHelpers.preloadImage(this, it.toFile())
                    }
                } else {
                    binding.imgQuestion.visibility = View.GONE
                }
            } catch (_: Exception) {
            }
            // Removing the drawn question means it cannot come up twice in one quiz; the list
            // shrinks by one per question shown.
            questionList.removeAt(index)
            questionList.size
        } else {
            openScoreScreen()
        }
        questionList.size
    }

    /**
     * Click handler for the option buttons. The question timer is cancelled and the options are
     * locked before any scoring happens.
     */
    fun checkAnswer(view: View) {
        hideOptionFabs()
        questionTimer?.cancel()
        disableOptionClicks()

        // Only RadioButton taps are scored, and only while the position has not passed
        // maxQuestions.
        if (view is RadioButton && questionPosition <= maxQuestions) {

            // Compares plain text: the tapped button's trimmed text against the correct answer,
            // ignoring case and all spans. For example, " Oxygen " matches "oxygen".
            if (view.text.toString().trim().equals(QuizSession.correctAnswer.toString(), ignoreCase = true)) {
                view.tag.toString()
                val soundPlayer = soundPlayerLazy.value
                // The correct-answer sample is loaded on every correct tap. It is played from the
                // load-complete listener, because a SoundPool sample cannot play before it has
                // loaded. The listener is attached only when play_sound is on.
                soundPlayer.correctAnswerSoundPool.load(soundPlayer.context, R.raw.correct, 1)
                if (AppUtils.defaultPrefs.getBoolean("play_sound", true)) {
                    soundPlayer.correctAnswerSoundPool.setOnLoadCompleteListener { pool, sampleId, _ ->
                        pool.play(sampleId, soundPlayer.volume, soundPlayer.volume, 1, 0, 1f)
                    }
                }
                // The button's tag selects which Lottie view plays; an unexpected tag, or an
                // exception while playing, shows an error toast instead.
                view.tag?.toString()?.let { tag ->
                    try {
                        when (tag) {
                            "radio_option_a" -> {
                                binding.lottieCorrectAnswerOptionA.visibility = View.VISIBLE
                                binding.lottieCorrectAnswerOptionA.playAnimation()
                            }
                            "radio_option_b" -> {
                                binding.lottieCorrectAnswerOptionB.visibility = View.VISIBLE
                                binding.lottieCorrectAnswerOptionB.playAnimation()
                            }
                            "radio_option_c" -> {
                                binding.lottieCorrectAnswerOptionC.visibility = View.VISIBLE
                                binding.lottieCorrectAnswerOptionC.playAnimation()
                            }
                            "radio_option_d" -> {
                                binding.lottieCorrectAnswerOptionD.visibility = View.VISIBLE
                                binding.lottieCorrectAnswerOptionD.playAnimation()
                            }
                            else -> {
                                Toast.makeText(this, "Error!!", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (_: Exception) {
                        Toast.makeText(this, "Error!!", Toast.LENGTH_SHORT).show()
                    }
                }
                attemptedQuestions++
                correctAnswers++

                scoredMarks = correctAnswers.toDouble() / maxQuestions * 100
                val subjectName = FileNameUtils.formatTitle(quizTable)
                val format = ScoreFormatter.decimalFormat
                // CEILING rounds the displayed score up at the precision kept by the
                // ScoreFormatter pattern.
                format.roundingMode = RoundingMode.CEILING
                binding.tvSubjectName.text = getString(R.string.tv_msg_score, subjectName, format.format(scoredMarks) + " %")
                disableOptionClicks()

                // This timer is not stored in questionTimer, so cancelQuestionTimer and the
                // lifecycle callbacks do not stop it.
                QuizCountDownTimer(this).start()


            } else {
                soundPlayerLazy.value.playWrongAnswerSound()

                // The question text was stored as a SpannedString in showNextQuestion or
                // refreshQuestionViews, so the cast holds whenever a question is showing.
                recordWrongAnswer(quizTable.toString(), QuizSession.imageUri, QuizSession.questionText as SpannedString?, QuizSession.correctAnswer, normalizeAnswer(SpannedString.valueOf(view.text)), QuizSession.questionTag.toString())
                view.tag?.toString()?.let { tag ->
                    try {
                        when (tag) {
                            "radio_option_a" -> {
                                binding.lottieFalseAnswerOptionA.visibility = View.VISIBLE
                                binding.lottieFalseAnswerOptionA.playAnimation()
                            }
                            "radio_option_b" -> {
                                binding.lottieFalseAnswerOptionB.visibility = View.VISIBLE
                                binding.lottieFalseAnswerOptionB.playAnimation()
                            }
                            "radio_option_c" -> {
                                binding.lottieFalseAnswerOptionC.visibility = View.VISIBLE
                                binding.lottieFalseAnswerOptionC.playAnimation()
                            }
                            "radio_option_d" -> {
                                binding.lottieFalseAnswerOptionD.visibility = View.VISIBLE
                                binding.lottieFalseAnswerOptionD.playAnimation()
                            }
                            else -> {
                                Toast.makeText(this, "Error!!", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (_: Exception) {
                        Toast.makeText(this, "Error!!", Toast.LENGTH_SHORT).show()
                    }
                }
                falseAnswers++
                attemptedQuestions++

                // Mark the correct option in red
                val correctAnswer = QuizSession.correctAnswer
                // Reuses the same option-versus-answer comparison as showNextQuestion, which later
                // restores that option's normal colour.
                if (correctAnswer == formatQuestionText(currentQuestion?.optionA.toString())) {
                    try {
                        binding.tvOptA.setTextColor(resources.getColor(R.color.red))
                    } catch (_: Exception) {
                    }
                } else if (correctAnswer == formatQuestionText(currentQuestion?.optionB.toString())) {
                    try {
                        binding.tvOptB.setTextColor(resources.getColor(R.color.red))
                    } catch (_: Exception) {
                    }
                } else if (correctAnswer == formatQuestionText(currentQuestion?.optionC.toString())) {
                    try {
                        binding.tvOptC.setTextColor(resources.getColor(R.color.red))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (correctAnswer == formatQuestionText(currentQuestion?.optionD.toString())) {
                    try {
                        binding.tvOptD.setTextColor(resources.getColor(R.color.red))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                disableOptionClicks()

                QuizCountDownTimer(this).start()
                view.tag.toString()


            }
            try {
                // Clears the tapped button's checked state 2.5 s later so the next question starts
                // with nothing selected. The no-argument Handler posts to the calling thread's
                // looper.
                Handler().postDelayed({ view.isChecked = false }, 2500L)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sets both the quiz length and the back-dialog attempt limit, then shows the first question
     * before requesting the rewarded ad. Clearing rewardAdShown makes later onResume calls show
     * the ad again.
     */
    fun setQuestionCount(numberOfQuestions: Int) {
        Toast.makeText(this, "Question Set: $numberOfQuestions", Toast.LENGTH_LONG).show()
        maxQuestions = numberOfQuestions
        attemptLimit = numberOfQuestions
        showNextQuestion()
        rewardAdShown = false
        vmQuizRewardAds.showRewardedAd(this, supportFragmentManager)
    }

    /**
     * Routes the drawer menu items. The navigation listener in onCreate calls this method and then
     * closes the drawers.
     */
    override fun onMenuItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.id_about -> {
                startActivity(Intent(this, AboutAppActivity::class.java))
                overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
            }
            R.id.id_share_app -> {
                if (packageName != null) {
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
                    startActivity(Intent.createChooser(intent, "share vai"))
                }
            }
            R.id.id_nav_e_statement -> {
                // Shows the statement prompt dialog under an empty fragment tag.
                val newFragment = StatementPromptDialog()
                newFragment.show(supportFragmentManager, "")
            }
            R.id.id_nav_feedback -> {
                // The feedback dialog receives the current question's subject tag, its number and
                // its text as Bundle strings. With no current question these read "null".
                val questionTable = currentQuestion?.subject_tag.toString()
                val questionsTag = "${currentQuestion?.qNumber}\n${currentQuestion?.question}"
                val feedbackType = AppConstants.feedbackTypes[1]
                val feedbackDialog = FeedbackDialogFragment()
                val bundle = Bundle()
                bundle.putString("questionsTag", questionsTag)
                bundle.putString("feedbackType", feedbackType)
                bundle.putString("questionTable", questionTable)
                feedbackDialog.arguments = bundle
                feedbackDialog.show(supportFragmentManager, "FeedDialog")
            }
            R.id.id_nav_item_close_app -> {
                // Hands this activity to ActivityRegistry.finishAll.
                ActivityRegistry.finishAll(this)
            }
            R.id.id_nav_item_settings -> {
                // Runs 250 ms later, after the navigation listener has returned and called
                // closeDrawers.
                Handler().postDelayed({ TaskRunnable(this).run()

                }, 250L)
            }
        }
    }

    /**
     * Re-renders the current question without drawing a new one or touching the counters or the
     * timer. Rendering the options again re-records QuizSession.correctAnswer. It is used after
     * font and size changes and on every onResume.
     */
    private fun refreshQuestionViews() {
        val questionText = currentQuestion?.question?.let { SpannedString.valueOf(it) }
        QuizSession.questionText = questionText
        binding.question.text = HtmlCompat.fromHtml(questionText.toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)

        binding.radioOptionA.text = formatQuestionText(currentQuestion?.optionA.toString())
        binding.tvOptA.text = formatQuestionText(currentQuestion?.optionA.toString())

        binding.radioOptionB.text = formatQuestionText(currentQuestion?.optionB.toString())
        binding.tvOptB.text = formatQuestionText(currentQuestion?.optionB.toString())

        binding.radioOptionC.text = formatQuestionText(currentQuestion?.optionC.toString())
        binding.tvOptC.text = formatQuestionText(currentQuestion?.optionC.toString())

        binding.radioOptionD.text = formatQuestionText(currentQuestion?.optionD.toString())
        binding.tvOptD.text = formatQuestionText(currentQuestion?.optionD.toString())

        val imgFile = File(filesDir, currentQuestion?.imageName.toString())
        QuizSession.imageUri = Uri.fromFile(imgFile)
        val exists = imgFile.exists()
        try {
            if (exists) {
                binding.imgQuestion.visibility = View.VISIBLE
                binding.imgQuestion.setImageURI(QuizSession.imageUri)
            } else {
                binding.imgQuestion.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
        applyTextStyle()
    }

    /**
     * Stops the question timer and starts ScoreActivity; this activity is not finished here.
     * earnedPoints is the score truncated to an Int, so 66.67 becomes 66.
     */
    fun openScoreScreen() {
        cancelQuestionTimer()
        startActivity(Intent(this, ScoreActivity::class.java)
                .putExtra("correct_answers", correctAnswers)
                .putExtra("false_answers", falseAnswers)
                .putExtra("wasted_questions", wastedQuestions)
                .putExtra("skipped_question", skippedQuestions)
                .putExtra("attempted_questions", attemptedQuestions)
                .putExtra("earnedPoints", scoredMarks.toInt())
                .putExtra("total_number_of_questions", maxQuestions))
    }

    /**
     * Only the opened and closed drawer events affect the quiz; slide and state changes are
     * ignored.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    /** "Next question" on the time-up dialog (ClickDispatcher 24). */
    fun onNextQuestion() {
        showNextQuestion()
    }

    /**
     * Stores the size under literature_text_size and re-renders the current question with it.
     */
    override fun setTextSize(textSizeSp: Float) {
        AppUtils.appPrefs.edit().putFloat("literature_text_size", textSizeSp).apply()
        refreshQuestionViews()
    }

    /**
     * The message text is not used. When a network connection is active, RewardAdCheckJob runs on
     * the IO dispatcher in a fresh CoroutineScope. That scope is not tied to the lifecycle, so the
     * job is not cancelled when the activity is destroyed.
     */
    override fun showMessage(message: String) {
        if ((getSystemService(CONNECTIVITY_SERVICE) as android.net.ConnectivityManager).activeNetworkInfo?.isConnected == true) {
            CoroutineScope(Dispatchers.IO).launch { RewardAdCheckJob(this@QuizBaseActivity, null).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Stores the font name under type_face_key, then re-renders even if the write threw.
     */
    override fun setFontFamily(fontFamilyName: String) {
        try {
            AppUtils.appPrefs.edit().putString("type_face_key", fontFamilyName).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        refreshQuestionViews()

    }


    /**
     * While a quiz is running, the dialog text depends on progress. With maxQuestions 10 and
     * questionPosition 4, it reports "7 " remaining, because the question on screen still counts
     * as remaining.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val message: String
        // While a quiz is active, back opens QuizEndDialog instead of leaving the screen.
        if (quizActive) {

            message = if (attemptedQuestions < attemptLimit) {
                getString(R.string.msg_quit_quiz, "${maxQuestions - (questionPosition - 1)} ")
            } else {
                "Are you sure you want to Quit"
            }
            val quitQuizDialog = QuizEndDialog()
            val bundle = Bundle()
            bundle.putString("REMAINING_QUESTIONS", message)
            quitQuizDialog.arguments = bundle
            quitQuizDialog.show(supportFragmentManager, "")
        } else {
            // With no active quiz, back leaves normally, which goes through the overridden finish.
            super.onBackPressed()

        }

    }

    /**
     * Static quiz state shared by all instances. It survives activity recreation and is cleared in
     * onDestroy only when the activity is finishing.
     */
    companion object {

        /**
         * onStart restarts the question timer only while this is false.
         */
        @JvmField var isFirstStart = true
        /**
         * Remaining time read by resumeQuestionTimer and onStart. It passes through
         * startQuestionTimer, which multiplies its argument by 1000.
         */
        @JvmField var pausedTimeMillis: Long = 0
        /**
         * Pool of undrawn questions; showNextQuestion removes each question it shows, and a
         * finishing onDestroy clears the list.
         */
        var questionList: ArrayList<QuizTable> = ArrayList()
        var currentQuestion: QuizTable? = null
        /**
         * Wrong answers collected by recordWrongAnswer. onDestroy does not clear this list.
         */
        @JvmField val answerHistory: ArrayList<QuestionItem> = ArrayList()
        /**
         * Set true when a question is shown and false in finish. onBackPressed uses it to decide
         * between the quit dialog and a normal exit.
         */
        var quizActive = false
        val random = Random()
        /**
         * The single per-question timer, managed by startQuestionTimer and cancelQuestionTimer.
         */
        var questionTimer: CountDownTimer? = null
        @JvmField var maxQuestions = 0
        @JvmField var quizTable: String? = null
        var quizLevel: String? = null

        /**
         * Returns the text with everything up to <ans> dropped, rendered as compact HTML. When the
         * marker is present, it also stores that result as QuizSession.correctAnswer. For example,
         * "<ans> Oxygen" yields and records Oxygen, while "Hydrogen" is returned unchanged. Any
         * exception yields the text Error.
         */
        fun formatQuestionText(text: String): Spanned {
            return try {
                // Text marked with <ans> is the correct answer of the current question
                if (text.contains("<ans>", ignoreCase = true)) {
                    QuizSession.correctAnswer = HtmlCompat.fromHtml(text.trim().substringAfter("<ans>").trim().toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
                HtmlCompat.fromHtml(text.trim().substringAfter("<ans>").trim().toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            } catch (e: Exception) {
                SpannedString.valueOf("Error")
            }
        }

        /**
         * Maps a rendered answer back to the raw QuizSession option whose rendered HTML equals it,
         * checking A to D in order. An unmatched value, or null, is returned unchanged.
         */
        @JvmStatic fun normalizeAnswer(answer: Spanned?): Spanned? {
            var result = answer
            if (result == HtmlCompat.fromHtml(QuizSession.optionA.toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)) {
                result = QuizSession.optionA
            } else if (result == HtmlCompat.fromHtml(QuizSession.optionB.toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)) {
                result = QuizSession.optionB
            } else if (result == HtmlCompat.fromHtml(QuizSession.optionC.toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)) {
                result = QuizSession.optionC
            } else if (result == HtmlCompat.fromHtml(QuizSession.optionD.toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)) {
                result = QuizSession.optionD
            }
            return result
        }

        /**
         * Cancels and drops the shared question timer, ignoring any exception. It is safe to call
         * when no timer exists.
         */
        @JvmStatic fun cancelQuestionTimer() {
            try {
                questionTimer?.cancel()
                questionTimer = null
            } catch (_: Exception) {}
        }
    }

    /**
     * Number of questions drawn so far; it is 1 while the first question is showing.
     */
    private var questionPosition = 0


    /**
     * Compared with attemptedQuestions in onBackPressed to choose the quit message.
     */
    private var attemptLimit = 0
    private var scoredMarks = 0.0
    /**
     * Public fields, so other classes can update these counters. The skip FAB increments
     * skippedQuestions here.
     */
    @JvmField var skippedQuestions = 0
    private var correctAnswers = 0
    private var falseAnswers = 0
    @JvmField var wastedQuestions = 0
    @JvmField var attemptedQuestions = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // toString turns a missing extra into the text "null" rather than a null reference.
        quizTable = intent.getStringExtra("table_name").toString()

        quizLevel = intent.getStringExtra("quiz_level").toString()

        binding = ActivityQuizBaseBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The root view is a DrawerLayout; its open and close events pause and resume the session
        // countdown.
        binding.root.addDrawerListener(this)
        binding.navView.setNavigationItemSelectedListener { onMenuItemSelected(it); binding.root.closeDrawers(); true }
        // Registers this instance in static holders. onDestroy unregisters SharedDialogRefs and
        // ListenerHolder only while they still point to this instance, so a newer instance's
        // registration survives.
        SelectionHolder.activityListener = this
        app.dialogs.SharedDialogRefs.handlerD = this
        ListenerHolder.listener = this

        vmQuizRewardAds = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[QuizRewardAds::class]

        // The question tag is shown only when the is_developer preference is set.
        binding.tvQuestionTag.visibility = if (AppUtils.appPrefs.getBoolean("is_developer", false)) View.VISIBLE else View.GONE

        AppUtils.appPrefs.getBoolean("free_quiz_boolean", false)
        SelectionHolder.sessionTracker = this
        binding.include.fabBaseExpanding.setOnClickListener { showOptionFabs() }
        EntryPoint.pendingTable = quizTable
        binding.tvSubjectName.text = FileNameUtils.formatTitle(quizTable)

        binding.include.minFabSettings.setOnClickListener {
            binding.root.openDrawer(GravityCompat.START)
        }
        // A skip counts toward skippedQuestions and draws the next question without scoring the
        // current one.
        binding.include.minFabSkipQuizQuestion.setOnClickListener {
            skippedQuestions++
            showNextQuestion()
        }

        // These registrations and the subject refresh run only on a fresh start. On recreation
        // from saved state they are skipped.
        if (savedInstanceState == null) {
            SelectionHolder.quizSessionSender = this
            SelectionHolder.questionListener = this
            quizTable?.let { table ->
                AppDb.instance?.listDao()?.refreshSubject(applicationContext, table)
            }
        }


        vmQuizRewardAds.rewardedAd.observe(this) { DispatchLambda(this, 22).invoke(it) }

    }

    /**
     * Stops the timers and queued callbacks and releases both sound pools; onResume builds new
     * ones. Reading soundPlayerLazy.value here creates the player if it was never used.
     */
    override fun onDestroy() {

        super.onDestroy()
        cancelQuestionTimer()
        mainHandler.removeCallbacksAndMessages(null)
        if (app.dialogs.SharedDialogRefs.handlerD === this) app.dialogs.SharedDialogRefs.handlerD = null
        if (ListenerHolder.listener === this) ListenerHolder.listener = null

        val soundPlayer = soundPlayerLazy.value
        try {
            soundPlayer.correctAnswerSoundPool.release()
            soundPlayer.wrongAnswerSoundPool.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only a finishing activity clears the session, the current question and the question
        // pool, so the next quiz starts empty. Recreation keeps them.
        if (isFinishing) {
            QuizSession.questionText = null
            QuizSession.correctAnswer = null
            QuizSession.imageUri = null
            QuizSession.optionA = null
            QuizSession.optionB = null
            QuizSession.optionC = null
            QuizSession.optionD = null
            currentQuestion = null
            questionList.clear()
            cancelQuestionTimer()

        }
    }

    /**
     * Restarts the session countdown from the quiz_timer preference when it is not running and the
     * value exceeds 1, so time spent in the open drawer is not counted.
     */
    override fun onDrawerClosed(drawerView: View) {


        AppUtils.appPrefs.edit().putBoolean("is_quiz_nav_seen", false).apply()

        val normalMs = AppUtils.appPrefs.getLong("quiz_timer", 0L)
        if (!SessionCountDownTimer.isRunning && normalMs > 1L) {
            SessionCountDownTimer(0, normalMs, 1000L).also { SessionCountDownTimer.timer = it }.start()
        }
    }

    /**
     * Opening the drawer stops the session countdown and marks it not running, so onDrawerClosed
     * and onResume can start a fresh one.
     */
    override fun onDrawerOpened(drawerView: View) {
        try {
            SessionCountDownTimer.timer?.cancel()
            SessionCountDownTimer.timer = null
            SessionCountDownTimer.isRunning = false
        } catch (_: Exception) {
        }
    }

    /**
     * Both timers stop while the screen is paused; onStart and onResume start them again.
     */
    override fun onPause() {
        super.onPause()
        cancelQuestionTimer()
        try {
            SessionCountDownTimer.timer?.cancel()
            SessionCountDownTimer.timer = null
            SessionCountDownTimer.isRunning = false
        } catch (_: Exception) {}
    }

    override fun onResume() {
        super.onResume()
        resumeQuestionTimer()

        // Re-rendering restores the question views and QuizSession.correctAnswer after the
        // activity returns.
        refreshQuestionViews()

        soundPlayerLazy.value.apply {
            context = this@QuizBaseActivity
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()

            // The old pools are released before new ones are built, so each resume holds only one
            // pair of native SoundPools.
            try {
                correctAnswerSoundPool.release()
                wrongAnswerSoundPool.release()
            } catch (_: Exception) {
            }

            correctAnswerSoundPool = SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(10)
                    .build()

            wrongAnswerSoundPool = SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(10)
                    .build()
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            // Volume is the music stream's level as a fraction of its maximum. For example, 7 of
            // 15 gives about 0.467, used for both left and right channels.
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        }
        // When SessionTimer reports the session is not new, the incorrect-time dialog is shown.
        if (!SessionTimer.isNewSession()) {
            IncorrectTimeDialogFragment().show(supportFragmentManager, "InCorrectTimeDialog")
        }
        PointsPrefs.syncCounters("quiz_points", "quiz_ads_counter")

        // A reward ad is loaded only when PointsPrefs says the counters call for one.
        if (PointsPrefs.shouldShowRewardAd("quiz_points", "quiz_ads_counter")) {
            vmQuizRewardAds.loadRewardAd(this)
        }
        // Until a reward ad is marked shown, each resume shows it again and keeps the session
        // countdown stopped. Otherwise the countdown restarts from quiz_timer.
        if (!rewardAdShown) {
            vmQuizRewardAds.showRewardedAd(this, supportFragmentManager)
            try {
                SessionCountDownTimer.timer?.cancel()
                SessionCountDownTimer.timer = null
                SessionCountDownTimer.isRunning = false
            } catch (_: Exception) {
            }
        } else {
            val normalMs = AppUtils.appPrefs.getLong("quiz_timer", 0L)
            if (!SessionCountDownTimer.isRunning && normalMs > 1L) {
                SessionCountDownTimer(0, normalMs, 1000L).also { SessionCountDownTimer.timer = it }.start()
            }
        }
    }

    /**
     * After the first start, restarts the question timer from pausedTimeMillis when it exceeds 2
     * and a question is showing. onResume may restart it again, but startQuestionTimer cancels the
     * earlier one, so only one timer stays running.
     */
    override fun onStart() {
        super.onStart()

        if (!isFirstStart) {
            val questionText = QuizSession.questionText
            if (questionText != null && !questionText.isBlank()) {
                val pausedTime = pausedTimeMillis
                if (pausedTime > 2L) {
                    startQuestionTimer(pausedTime)
                }
            }
        }

    }

    override fun confirm() {

    }

    /**
     * Toggles the option FABs, stores the theme key, then applies the theme read back from
     * preferences, defaulting to system_theme.
     */
    override fun setThemeName(appThemeKey: String) {
        showOptionFabs()
        AppUtils.putStringPref("app_theme_key", appThemeKey)
        AppHelpers.applyTheme(AppUtils.getAppPrefs().getString("app_theme_key", "system_theme").toString())
    }


    override fun onLoadFinished() {
    }

    /**
     * Stores the new duration and restarts the current question's timer with the full new
     * duration. For example, 30 gives a 30000 ms timer.
     */
    override fun setQuizDuration(seconds: Long) {

        AppUtils.appPrefs.edit().putLong("quiz_question_duration", seconds).apply()

        cancelQuestionTimer()
        startQuestionTimer(AppUtils.appPrefs.getLong("quiz_question_duration", 60L))
    }

    override fun onLoadFailed() {

    }

    /**
     * Every finish, including back with no active quiz and finishAll, marks the quiz inactive and
     * opens BaseActivity.
     */
    override fun finish() {
        super.finish()
        quizActive = false
        startActivity(Intent(this, BaseActivity::class.java))
    }

    /**
     * Restores the counters written by onSaveInstanceState. The question pool and the current
     * question are not in the Bundle; they rely on the companion object surviving in the same
     * process.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        attemptedQuestions = savedInstanceState.getInt("attemptedQuestions")
        questionPosition = savedInstanceState.getInt("questionPosition")
        scoredMarks = savedInstanceState.getDouble("scoredMarks")
        skippedQuestions = savedInstanceState.getInt("skippedQuestions")
        maxQuestions = savedInstanceState.getInt("maxQuestions")
        correctAnswers = savedInstanceState.getInt("correctAnswers")
        falseAnswers = savedInstanceState.getInt("falseAnswers")
        wastedQuestions = savedInstanceState.getInt("wastedQuestions")
        attemptLimit = savedInstanceState.getInt("attemptLimit")
        quizTable = savedInstanceState.getString("quizTable")
    }

    /**
     * Saves the per-instance counters and the table name under the same keys that
     * onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("attemptedQuestions", attemptedQuestions)
        outState.putInt("questionPosition", questionPosition)
        outState.putDouble("scoredMarks", scoredMarks)
        outState.putInt("skippedQuestions", skippedQuestions)
        outState.putInt("maxQuestions", maxQuestions)
        outState.putInt("correctAnswers", correctAnswers)
        outState.putInt("falseAnswers", falseAnswers)
        outState.putInt("wastedQuestions", wastedQuestions)
        outState.putInt("attemptLimit", attemptLimit)
        outState.putString("quizTable", quizTable)
    }

    /**
     * The question timer never runs while the activity is stopped.
     */
    override fun onStop() {
        super.onStop()
        cancelQuestionTimer()
    }



}

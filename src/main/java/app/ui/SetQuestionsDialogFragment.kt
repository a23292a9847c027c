/*
 * Asks the user how many quiz questions to take, with the allowed upper bound passed in as the
 * argument "maxQuestions". On attach, a host that implements QuizHost is stored in
 * SelectionHolder. On create, the dialog reads the bound and clears the shared answer history. On
 * create view, it checks that every required child view exists and builds the binding. On view
 * created, it opens the keyboard on the number field and wires the listeners. isValidQuestionCount
 * checks the typed value against the bound and depends on that binding being set.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import ecz.solutions.subjects.ScoreBinding
import app.dialogs.SharedDialogRefs
import app.dialogs.SwitchingTextWatcher
import app.ui.holders.QuizHost
import app.ui.holders.SelectionHolder
import androidx.viewbinding.ViewBindings
import ecz.solutions.R
import ecz.solutions.quiz.activities.QuizBaseActivity

class SetQuestionsDialogFragment : DialogFragment() {
    /**
     * Stays 0 when arguments are absent, and Bundle.getInt also yields 0 when the key is missing,
     * which makes every count invalid.
     */
    var maxQuestions = 0
    @JvmField var binding: ScoreBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other hosts leave the previously stored value unchanged.
        if (context is QuizHost) {
            SelectionHolder.notificationQueue = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EczDialog)
        // The user cannot dismiss the dialog with back or an outside touch, so only its buttons
        // close it.
        isCancelable = false
        // History is cleared each time the fragment is created, including re-creation after a
        // configuration change.
        QuizBaseActivity.answerHistory.clear()
        val args = arguments
        if (args != null) {
            maxQuestions = args.getInt("maxQuestions")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_set_questions, container, false)
        // Tracks the view that is checked next, for the error message
        var missingViewId = R.id.btn_set_cancel
        val button = ViewBindings.findChildViewById(view, R.id.btn_set_cancel) as Button?
        if (button != null) {
            missingViewId = R.id.btn_set_questions
            val button2 = ViewBindings.findChildViewById(view, R.id.btn_set_questions) as Button?
            if (button2 != null) {
                missingViewId = R.id.edt_set_questions
                val editText = ViewBindings.findChildViewById(view, R.id.edt_set_questions) as AppCompatEditText?
                if (editText != null) {
                    missingViewId = R.id.id_btn_container
                    // The container and message views are only checked for presence and are not
                    // stored in the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.id_btn_container) as LinearLayout?) != null) {
                        missingViewId = R.id.tv_set_question_message
                        if ((ViewBindings.findChildViewById(view, R.id.tv_set_question_message) as TextView?) != null) {
                            val binding = ScoreBinding(view as ConstraintLayout, button, button2, editText, 11)
                            this.binding = binding
                            return view
                        }
                    }
                }
            }
        }
        val missingId = "Missing required view with ID: ${view.resources.getResourceName(missingViewId)}"
        throw NullPointerException(missingId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, SavedInstanceState: Bundle?) {
        // This fails if onCreateView has not produced a binding.
        val b = binding!!

        val edtSetQuestions = b.thirdView as AppCompatEditText
        val dialog = this.dialog
        // The soft input mode and showSoftInput together open the keyboard as soon as the dialog
        // appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        edtSetQuestions.requestFocus()
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(edtSetQuestions, InputMethodManager.SHOW_IMPLICIT)

        // The hint and the confirm callback only run for a bound of 2 or more, and with 1 the
        // field keeps its layout hint.
        if (maxQuestions > 1) {
            val maxQuestionsStr = getString(R.string.edt_max_question_hint, *arrayOf<Any>(maxQuestions.toString()))
            (b.thirdView as AppCompatEditText).setHint(maxQuestionsStr)
            // Nothing is confirmed when no listener has been registered.
            val handler = SelectionHolder.activityListener
            if (handler != null) {
                handler.confirm()
            }
        }

        (b.firstView as Button).setOnClickListener(ActionClickListener2(this, 0))
        (b.secondView as Button).setOnClickListener(ActionClickListener2(this, 1))
        (b.thirdView as AppCompatEditText).addTextChangedListener(SwitchingTextWatcher(this, 2))
    }

    /**
     * With maxQuestions 20, the input "7" gives true. Both "25" and "abc" give false, the second
     * because toInt throws and the count falls to 0. A false result also empties the field.
     */
    fun isValidQuestionCount(): Boolean {
        val count = try {
            val value = (binding!!.thirdView as AppCompatEditText).text.toString().toInt()
            value
        } catch (e: Exception) {
            0
        }
        return if (count in 1..maxQuestions) {
            true
        } else {
            (binding!!.thirdView as AppCompatEditText).text?.clear()
            false
        }
    }
}

/*
 * Checks an entered activation code on the main thread and reacts to the result. The trimmed code
 * is compared, ignoring case, with the key fragment taken from the app's activation code. On a
 * match with a stored user id, it loads the user record, clears the pending-activation flag and
 * dismisses the dialog. Without a user id it shows a toast instead. A mismatch shows a snackbar in
 * the dialog's root layout, and any exception during the check dismisses the dialog.
 */
package app.dialogs;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.compat.UserRecordLoader;

import ecz.solutions.R;

import app.snackbar.SnackbarUtils;
import core.AppUtils;
import app.crypto.keyset.KeysetHolder;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** @noinspection ALL*/
public final class ActivationCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create to the value given there; invoke passes the CoroutineScope in that slot.
     */
    public Object result;
    /**
     * Raw text from the dialog, kept untrimmed; trimming happens only at comparison time.
     */
    public final String code;
    public final ActivationFragment fragment;

    public ActivationCheckCoroutine(Continuation completion, String code, ActivationFragment fragment) {
        super(2, completion);
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ActivationFragment fragment = this.fragment;
        // Rethrows if the resumed value carries a failure, so nothing below runs on a failed
        // result.
        ResultKt.throwOnFailure(result);

        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // Any exception in the branches below, such as a detached fragment making requireActivity
        // throw, dismisses the dialog.
        try {
            // For example, " ab12 " is trimmed to "ab12" and matches a fragment "AB12", because
            // the third argument makes the comparison ignore case.
            if (StringsKt.equals(
                    StringsKt.trim(this.code).toString(),
                    AppUtils.extractKeyFragment(AppUtils.getActivationCode()), true)) {
                SharedPreferences preferences = app.crashreport.AppUtils.getAppPrefs();
                // Stays null unless the user-id branch runs, which lets the check below tell
                // whether activation went through.
                Unit done = null;
                if (preferences.getString("prefsUserUid", null) != null) {
                    UserRecordLoader.load();
                    // The flag is cleared only after the user record load is started, and only
                    // when a user id is stored.
                    app.crashreport.AppUtils.getAppPrefs().edit().putBoolean("isActivationPending", false).apply();
                    fragment.dismiss();
                    done = unit;
                }
                if (done == null) {
// Toast message
                    Toast.makeText(fragment.requireActivity().getApplicationContext(),
                            "Login Details Missing",
                            Toast.LENGTH_LONG).show();
                }
            } else {
                // binding is set in ActivationFragment.onCreateView, so this path needs the view
                // to have been created.
                KeysetHolder binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // In ActivationFragment the third slot holds the same root CoordinatorLayout as
                // the first, so the snackbar is anchored to the whole dialog.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.third;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "parentContainer");
// Snack bar message
                String string = fragment.requireActivity().getString(R.string.msg_invalid_code);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The final argument 0 is passed through to SnackbarUtils as the display option.
                SnackbarUtils.show(coordinatorLayout, string, 0);
            }
        }
        catch (Exception e) { fragment.dismiss();
        }
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies code and fragment into a fresh instance for each start, so one instance can be
        // launched more than once.
        ActivationCheckCoroutine coroutine = new ActivationCheckCoroutine(completion, this.code, this.fragment);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke runs the body straight away on the new instance, passing Unit as the resume
        // value; the body never suspends.
        ActivationCheckCoroutine coroutine = (ActivationCheckCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

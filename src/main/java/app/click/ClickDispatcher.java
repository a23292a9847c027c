/*
 * Routes view clicks to one of many small UI actions, chosen by an integer code fixed when the
 * listener is built. Each ClickDispatcher holds one code and one target object. onClick switches
 * on the code, casts the target to the class that code expects and runs that branch, so the pair
 * given to the constructor must match or the cast throws ClassCastException. Codes 0 to 26 each
 * have their own branch, and any other code is handled as an expand toggle on a PaperListAdapter.
 * Several branches hand longer work to coroutines, either on Dispatchers.IO or in GlobalScope, and
 * return at once, leaving the results to those coroutines.
 */
package app.click;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.activity.callbacks.FunctionObserver;
import app.activity.callbacks.StartDataSyncBlock;

import app.snackbar.SnackbarUtils;
import app.auth.SignInDialog;
import app.download.ClozeBinding;
import app.chatbot.tasks.ActiveDialogHolder;
import app.common.ActivityUtils;
import app.compat.CompatLoginListener;
import app.crashreport.AppUtils;
import app.dialogs.AppClosingDialog;
import app.dialogs.CheckInternetLoginCoroutine;
import app.dialogs.DeleteFilePromptFragment;
import app.dialogs.DialogActions;
import app.dialogs.ErrorResultDialog;
import app.dialogs.FetchDataDialog;
import app.dialogs.LoadingAdDialogFragment;
import app.dialogs.NetworkActivationCoroutine;
import app.dialogs.NotificationDialog;
import app.dialogs.SubscriptionProcedureDialog;
import app.dialogs.TransactionDetailsDialog;
import app.dialogs.UpdatingDbDialog;
import app.dialogs.ActivationFragment;
import util.DownloadManager;
import app.animation.RotationAnimatorListener;
import navigation.DispatchLambda;
import app.papers.PaperItemList;
import app.ui.holders.SelectionHolder;
import app.papers.adapters.PaperListAdapter;
import app.crypto.keyset.KeysetHolder;
import app.solutions.viewer.InvalidInstallerFragment;
import app.ui.input.PasswordFieldHolder;
import app.ui.input.SearchFieldHolder;
import app.ui.input.ToggleHolder;
import app.ui.QuizListeners;
import app.ui.ClozeCallbacks;
import app.ui.OnNextQuestionListener;
import app.ui.QuitQuizDialog;
import app.ui.QuizEndDialog;
import app.ui.QuizTimerFinishedDialog;
import app.quiz.ScoreDialog;
import app.util.ClassUtils;
import com.google.android.material.snackbar.Snackbar;
import quiz.results.ScoreFragment;
import app.observable.ObservableValue;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.firebase_auth_api.K3_2;
import com.google.android.gms.internal.firebase_auth_api.Z3_2;
import com.google.android.gms.internal.firebase_auth_api.o0_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import ecz.solutions.EntryPoint;
import ecz.solutions.R;
import ecz.solutions.activities.FullscreenActivity;
import ecz.solutions.chatbot.CurrentChatFragment;
import ecz.solutions.dialog_fragments.UserLoginGmail;
import ecz.solutions.fragments.PaperSelection;
import ecz.solutions.quiz.activities.QuizBaseActivity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Implements View.OnClickListener, so an instance can be passed straight to setOnClickListener;
 * all behavior sits in onClick and the two final fields.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of onClick; values outside 0 to 26 select the adapter toggle in the
     * default branch.
     */
    public final int action;
    /**
     * Receiver of the action, typed as Object because each code needs a different class; it is
     * cast again on every click.
     */
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Each branch first checks the cast target with Intrinsics.checkNotNullParameter, so a null
     * target fails with an exception before any UI work is done.
     */
    @Override
    public final void onClick(View view) {
        // unit starts non-null and is set to null in some branches as a flag: null means the
        // signed-in path was not taken, and a later check then runs the fallback UI, as in codes 7
        // and 18.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (action) {
            case 0: {
                Snackbar snackBar = (Snackbar) target;
                Intrinsics.checkNotNullParameter(snackBar, "$snackBar");
                snackBar.dismiss();
                return;
            }
            case 1: {
                FullscreenActivity activity = (FullscreenActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The clicked view is hidden and the progress bar shown before the queue is
                // cleared and the sync launched, so the button cannot be pressed again while the
                // sync runs.
                view.setVisibility(View.GONE);
                activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                app.files.DownloadManager.downloadQueue.clear();
                // Launched in GlobalScope with an empty context, so the sync coroutine's lifetime
                // is not bound to the activity that started it.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDataSyncBlock(activity, null));
                return;
            }
            case 2: {
                CurrentChatFragment fragment = (CurrentChatFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both reads go to the same fragment.binding, which must be non-null here or
                // checkNotNull throws; the text of the input in field P is copied into the view in
                // field Q.
                Gc gc = fragment.binding;
                Intrinsics.checkNotNull(gc);
                Gc gc1 = fragment.binding;
                Intrinsics.checkNotNull(gc1);
                Editable text = ((TextInputEditText) gc1.P).getText();
                ((TextView) gc.Q).setText(text);
                ai.GenerativeModel generativeModel = fragment.generativeModel;
                // generativeModel is a lateinit property; if it has not been set before the click,
                // Kotlin's uninitialized-property exception is thrown and no chat is started.
                if (generativeModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("generativeModel");
                    throw null;
                }
                // Every click starts a new chat with an empty history, so two sends never share
                // one KeysetHolder.
                KeysetHolder keyset = new KeysetHolder(generativeModel, new ArrayList());
                // Each click creates a fresh CoroutineScope on Dispatchers.IO, and
                // ActiveDialogHolder receives the new keyset and the fragment, so the request runs
                // off the main thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveDialogHolder(keyset, fragment, null));
                return;
            }
            case 3: {
                SearchFieldHolder field = (SearchFieldHolder) target;
                EditText input = field.inputField;
                // Nothing happens when the input field is not bound; otherwise the existing
                // Editable is cleared in place and the holder then refreshes.
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    field.refresh();
                }
                return;
            }
            case 4:
                ((ToggleHolder) target).toggle();
                return;
            case 5: {
                PasswordFieldHolder holder = (PasswordFieldHolder) target;
                TextView passwordView = holder.passwordView;
                if (passwordView != null) {
                    // The cursor position is read before the swap because changing the
                    // transformation method can move it; getSelectionEnd gives -1 when the view
                    // has no selection, and then no position is restored.
                    int selectionEnd = passwordView.getSelectionEnd();
                    TextView current = holder.passwordView;
                    // A view already masked by PasswordTransformationMethod is switched to plain
                    // text, while any other method, including none, is switched to masked, so
                    // repeated clicks alternate between the two states.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        holder.passwordView.setTransformationMethod(null);
                    } else {
                        holder.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        holder.passwordView.setSelection(selectionEnd);
                    }
                    holder.refresh();
                }
                return;
            }
            case 6:
                Objects.requireNonNull(target); // R8 kept only a cast here: no object of this case is ever made
                throw null;
            case 7: {
                SignInDialog dialog = (SignInDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // With a signed-in user only the clicked view is hidden; without one, unit becomes
                // null and the login branch below runs.
                if (dialog.currentUser != null) {
                    view.setVisibility(View.GONE);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // Signed-out path: this dialog closes and a UserLoginGmail dialog opens with
                    // the loginMsg argument set to true.
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("loginMsg", true);
                    UserLoginGmail gmail = new UserLoginGmail();
                    gmail.setArguments(bundle);
                    gmail.show(dialog.requireActivity().getSupportFragmentManager(), "");
                }
                FirebaseUser user = dialog.currentUser;
                if (user != null) {
                    // Signed-in path: a K3_2 request built with 5 is given the user and the same
                    // listener object in two of its fields, then passed to the auth instance's
                    // internal client.
                    FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance(((zzx) user).Q));
                    auth.getClass();
                    M4.g_2 listener = new M4.g_2(auth, user);
                    o0_2 internalAuth = auth.e;
                    internalAuth.getClass();
                    Z3_2 request = new K3_2(5);
                    request.d = user;
                    request.e = listener;
                    request.f = listener;
                    Task task = internalAuth.b(request);
                    // The returned task may be null, and then no listener is attached and the
                    // click has no further effect.
                    if (task != null) {
                        // The same SignInListener type is attached as failure and success listener, so
                        // both outcomes reach the dialog.
                        task.addOnFailureListener(new app.auth.SignInListener(dialog));
                        task.addOnSuccessListener(new app.auth.SignInListener(dialog));
                    }
                }
                return;
            }
            case 8: {
                ActivationFragment fragment = (ActivationFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KeysetHolder binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The code is read from the EditText on the main thread before the coroutine
                // starts, so edits made after the click don't change this request.
                String code = ((EditText) binding.second).getText().toString();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkActivationCoroutine(null, code, fragment));
                return;
            }
            case 9: {
                DeleteFilePromptFragment dialog = (DeleteFilePromptFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                String fileName = dialog.fileName;
                // The paper list is refreshed only when a file name is set, ClassUtils.equalsSafe
                // returns true for it and a secondary selection exists; the dialog is dismissed in
                // every case.
                if (fileName != null && ClassUtils.equalsSafe(dialog.requireContext(), fileName)) {
                    PaperSelection selection = SelectionHolder.secondarySelection;
                    if (selection != null) {
                        selection.refreshPapers();
                    }
                }
                dialog.dismiss();
                return;
            }
            case 10: {
                FetchDataDialog dialog = (FetchDataDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // handlerB is a shared static reference; it is cancelled only when set, and the
                // dialog closes whether or not it was.
                DialogActions handler = app.dialogs.SharedDialogRefs.handlerB;
                if (handler != null) {
                    handler.cancel();
                }
                dialog.dismiss();
                return;
            }
            case 11: {
                UpdatingDbDialog dialog = (UpdatingDbDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Starts whatever intent DownloadManager.getLaunchIntent builds for the package
                // name ecz.gym, from this dialog fragment.
                dialog.startActivity(DownloadManager.getLaunchIntent("ecz.gym"));
                return;
            }
            case 12: {
                ErrorResultDialog errorDialog = (ErrorResultDialog) target;
                Intrinsics.checkNotNullParameter(errorDialog, "this$0");
                // getDialog returns null when the fragment has no dialog, and then the click does
                // nothing.
                Dialog shown = errorDialog.getDialog();
                if (shown != null) {
                    shown.dismiss();
                }
                return;
            }
            case 13: {
                app.dialogs.ExitAppDialog sender = (app.dialogs.ExitAppDialog) target;
                Intrinsics.checkNotNullParameter(sender, "this$0");
                ActivityUtils.finishSession(sender.requireActivity());
                throw null;
            }
            case 14: {
                AppClosingDialog dialog = (AppClosingDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Finishing the host activity also removes this dialog along with it.
                dialog.requireActivity().finish();
                return;
            }
            case 15: {
                LoadingAdDialogFragment dialog = (LoadingAdDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.requireActivity().finish();
                return;
            }
            case 16: {
                NotificationDialog dialog = (NotificationDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // appPrefs is an uninitialized-check static; each of the two reads throws if it
                // has not been set yet.
                SharedPreferences prefs = AppUtils.appPrefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                // Copies the current notification version, 1 if none was stored, into the
                // saved-version key; for example a stored 3 makes the saved version 3. apply
                // writes in the background, so the dialog can close at once.
                int version = prefs.getInt("notifications_version_int", 1);
                SharedPreferences prefs2 = AppUtils.appPrefs;
                if (prefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                prefs2.edit().putInt("notifications_saved_version", version).apply();
                dialog.dismiss();
                return;
            }
            case 17: {
                SubscriptionProcedureDialog dialog = (SubscriptionProcedureDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Shares the fixed text Hey. through DownloadManager.share from the host activity.
                DownloadManager.share(dialog.requireActivity(), "Hey.");
                return;
            }
            case 18: {
                TransactionDetailsDialog dialog = (TransactionDetailsDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ClozeBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                String description = ((EditText) binding.descriptionInput).getText().toString();
                ClozeBinding binding2 = dialog.binding;
                Intrinsics.checkNotNull(binding2);
                String amount = ((EditText) binding2.amountInput).getText().toString();
                ClozeBinding binding3 = dialog.binding;
                Intrinsics.checkNotNull(binding3);
                String phone = ((EditText) binding3.phoneInput).getText().toString();
                // All three inputs must be non-empty; for example an empty amount with the other
                // two filled goes to the missing-info snackbar, and nothing is stored or sent.
                if (description.length() > 0 && phone.length() > 0 && amount.length() > 0) {
                    String userEmail = AppUtils.getAppPrefs().getString("prefsUserEmail", null);
                    String userUid = AppUtils.getAppPrefs().getString("prefsUserUid", null);
                    // String.valueOf turns a missing UID into the four letters null, so the code
                    // is then a shuffle of those letters; otherwise it is a random permutation of
                    // the UID's own characters, for example abc may become cab, keeping length and
                    // letters.
                    char[] cs = String.valueOf(userUid).toCharArray();
                    Intrinsics.checkNotNullExpressionValue(cs, "toCharArray(...)");
                    ArrayList list = (ArrayList) ArraysKt.toMutableList(cs);
                    AppUtils.getAppPrefs().getString("prefsUserUid", null);
                    Collections.shuffle(list, new SecureRandom());
                    String code = new String(CollectionsKt.toCharArray(list));
                    // The code is saved under activationCode before the sign-in check, so it is
                    // stored even when no user is signed in and nothing is shared.
                    AppUtils.putStringPref("activationCode", code);
                    // The message joins description, amount, phone and stored email, then a link
                    // built around the shuffled code.
                    String message = description + "\n*Amount:* " + amount + " \n*Phone:* " + phone + "\n*App Version:* _v4.19.155_\nEmail: " + userEmail + "\nhttps://" + code + ".zm";
                    StringBuilder logBuilder = EntryPoint.logBuffer;
                    FirebaseUser user = EntryPoint.getFirebaseAuth().f;
                    // Sharing needs a current Firebase user with a non-null P.S; otherwise unit is
                    // set to null and the login snackbar is shown instead.
                    if (user != null && ((zzx) user).P.S != null) {
                        PackageManager packageManager = dialog.requireActivity().getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                        // installed becomes 1 only when getPackageInfo finds com.whatsapp; a
                        // NameNotFoundException leaves it at 0.
                        int installed = 0;
                        try {
                            packageManager.getPackageInfo("com.whatsapp", 1);
                            installed = 1;
                        } catch (PackageManager.NameNotFoundException e) {}
                        // Share only when WhatsApp or WhatsApp Business is installed.
                        checkWhatsapp: {
                            // The labelled block lets a failed lookup of com.whatsapp.w4b skip
                            // only the share: with neither package present, break leaves the
                            // block, yet the pending flag is still written and the dialog still
                            // dismissed.
                            if (installed == 0) {
                                PackageManager packageManager1 = dialog.requireActivity().getPackageManager();
                                Intrinsics.checkNotNullExpressionValue(packageManager1, "getPackageManager(...)");
                                try {
                                    packageManager1.getPackageInfo("com.whatsapp.w4b", 1);
                                } catch (PackageManager.NameNotFoundException e) {
                                    break checkWhatsapp;
                                }
                            }
                            DownloadManager.share(dialog.requireActivity(), message);
                        }
                        // isActivationPending is set to true whether or not a share was started.
                        AppUtils.getAppPrefs().edit().putBoolean("isActivationPending", true).apply();
                        dialog.dismiss();
                    } else {
                        unit = null;
                    }
                    // Reached only when no signed-in user with P.S was found; the snackbar text
                    // comes from the msg_login string resource and the dialog stays open.
                    if (unit == null) {
                        ClozeBinding binding4 = dialog.binding;
                        Intrinsics.checkNotNull(binding4);
                        CoordinatorLayout layout = (CoordinatorLayout) binding4.idTvAppActivationContainer;
                        Intrinsics.checkNotNullExpressionValue(layout, "idTvAppActivationContainer");
                        String msg = dialog.requireActivity().getString(R.string.msg_login);
                        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                        SnackbarUtils.show(layout, msg, -1);
                    }
                } else {
                    ClozeBinding binding4 = dialog.binding;
                    Intrinsics.checkNotNull(binding4);
                    CoordinatorLayout layout = (CoordinatorLayout) binding4.idTvAppActivationContainer;
                    Intrinsics.checkNotNullExpressionValue(layout, "idTvAppActivationContainer");
                    // Missing input keeps the dialog open with its fields as they are, showing a
                    // styled snackbar with the extra arguments -1 and 8.
                    SnackbarUtils.showWithStyle(layout, "Supply the Missing Info!", -1, 8);
                }
                return;
            }
            case 19: {
                UserLoginGmail gmail = (UserLoginGmail) target;
                Intrinsics.checkNotNullParameter(gmail, "this$0");
                // The internet check starts first. The progress bar and setSignInButtonVisible(false) follow at once,
                // without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckInternetLoginCoroutine(gmail, null));
                View progressBar = gmail.progressBar;
                // The progress bar may not be bound, and then only the sign-in button is hidden.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                gmail.setSignInButtonVisible(false);
                SignInClient oneTapClient = gmail.oneTapClient;
                // oneTapClient and signInRequest are both lateinit; each must be set before the
                // click, or the click throws after the progress bar is already shown.
                if (oneTapClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                    throw null;
                }
                BeginSignInRequest signInRequest = gmail.signInRequest;
                if (signInRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signInRequest");
                    throw null;
                }
                // beginSignIn copies the stored request, taking the session id from the client, and
                // sends it as the "auth_api_credentials_begin_sign_in" API call.
                Task task = oneTapClient.beginSignIn(signInRequest);
                FragmentActivity host = gmail.requireActivity();
                // The success path goes through a DispatchLambda built around this fragment and
                // wrapped in a FunctionObserver; the failure path goes through a
                // CompatLoginListener on the same fragment.
                DispatchLambda dispatch = new DispatchLambda(gmail, 20);
                FunctionObserver observer = new FunctionObserver(dispatch, 2);
                // Two listeners are added to the same task, both on the main thread and tied to
                // the activity's lifecycle.
                task.addOnSuccessListener(host, observer);
                FragmentActivity host2 = gmail.requireActivity();
                CompatLoginListener compatListener = new CompatLoginListener(gmail, 13);
                task.addOnFailureListener(host2, compatListener);
                return;
            }
            case 20: {
                InvalidInstallerFragment dialog = (InvalidInstallerFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The package name is read from the host activity at click time, so the launch
                // intent always targets this app's own package.
                dialog.startActivity(DownloadManager.getLaunchIntent(dialog.requireActivity().getPackageName()));
                return;
            }
            case 21: {
                PaperSelection selection = (PaperSelection) target;
                Intrinsics.checkNotNullParameter(selection, "this$0");
                // The target angle flips the arrow: a view at 0 turns to 180, and any other
                // rotation, such as 180 or 90, turns back to 0.
                float rotation = view.getRotation();
                float targetAngle = 0.0F;
                if (rotation == 0.0F) {
                    targetAngle = 180.0F;
                }
                // Set before the turn starts, so it is already final while the animation runs.
                selection.targetRotation = targetAngle;
                // With a single value, ofFloat animates from the view's current rotation, so a
                // click during a turn continues from where the view is instead of jumping.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, new float[]{targetAngle});
                // RotationAnimatorListener receives the view and the selection, so it can act when
                // the turn ends.
                animator.addListener(new RotationAnimatorListener(4, view, selection));
                animator.start();
                return;
            }
            case 22: {
                QuitQuizDialog dialog = (QuitQuizDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // pendingDialog is a shared static that may be null; onQuit runs only when it is
                // set, and the dialog closes either way.
                ClozeCallbacks callbacks = QuizListeners.pendingDialog;
                if (callbacks != null) {
                    callbacks.onQuit();
                }
                Objects.toString(QuizListeners.pendingDialog);
                dialog.dismiss();
                return;
            }
            case 23: {
                QuizEndDialog dialog = (QuizEndDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Finishing the activity ends the quiz screen and this dialog with it.
                dialog.requireActivity().finish();
                return;
            }
            case 24: {
                QuizTimerFinishedDialog dialog = (QuizTimerFinishedDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // When set, the listener must be a QuizBaseActivity, because it is cast to that
                // class before onNextQuestion is called; when null the dialog just closes.
                OnNextQuestionListener listener = QuizListeners.nextQuestionListener;
                if (listener != null) {
                    ((QuizBaseActivity) listener).onNextQuestion();
                }
                dialog.dismiss();
                return;
            }
            case 25: {
                ScoreFragment dialog = (ScoreFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.requireActivity().finish();
                return;
            }
            case 26: {
                ScoreDialog dialog = (ScoreDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // while the activity goes away.
                dialog.dismiss();
                dialog.requireActivity().finish();
                return;
            }
            default: {
                PaperListAdapter adapter = (PaperListAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The new state is the opposite of isExpanded2; PROPERTIES[0] is used only to
                // satisfy the property null check below.
                boolean expanded = !adapter.isExpanded2();
                KProperty property = PaperListAdapter.PROPERTIES[0];
                Boolean newValue = expanded;
                ObservableValue expandedState = adapter.expandedState;
                expandedState.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                Object oldValue = expandedState.value;
                // The new value is written straight into the observable's value field, and
                // getClass on the old value throws NullPointerException if that value was null.
                expandedState.value = newValue;
                ((Boolean) oldValue).getClass();
                // Change notifications go to the observable's owner; with paperList or its items
                // null, no range change is sent and only position 0 is updated.
                PaperListAdapter adapter2 = (PaperListAdapter) expandedState.owner;
                if (expanded) {
                    PaperItemList paperList = adapter2.paperList;
                    if (paperList != null) {
                        List items = paperList.items;
                        if (items != null) {
                            // Items are counted from position 1, since position 0 stays and is
                            // redrawn below; for example 4 items: expanding inserts positions 1 to
                            // 4, collapsing removes those same 4.
                            adapter2.notifyItemRangeInserted(1, items.size());
                        }
                    }
                } else {
                    PaperItemList paperList = adapter2.paperList;
                    if (paperList != null) {
                        List items = paperList.items;
                        if (items != null) {
                            adapter2.notifyItemRangeRemoved(1, items.size());
                        }
                    }
                }
                // Position 0 is redrawn on every toggle, so its content follows the new expanded
                // state.
                adapter2.notifyItemChanged(0);
                return;
            }
        }
    }
}

/*
 * Routes one shared click handler to many screens: the `action` code fixed at construction picks a
 * branch in onClick, and `target` and `payload` are cast to whatever that branch expects. The
 * branches cover rewarded-ad snackbar buttons, a random quote, chatbot consent and ads, feedback
 * mail, navigation to cloze, subject and paper screens, and removing a download record. Ad
 * loading, consent loading, subject fetching and mail sending go to coroutines on the IO
 * dispatcher, while navigation, toasts and snackbar dismissal run directly in onClick. Every cast
 * is unchecked, so a caller must pass the object types the chosen branch casts to, or the click
 * throws ClassCastException.
 */
package app.click;

import app.ads.CallbackHub;
import app.ads.CheckAndLoadRewardEffect;
import app.ads.ObjectAdapter;
import app.ads.QuizRewardAds;
import app.ads.RewardAdViewModel;
import app.ads.RewardStateViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.chatbot.tasks.ChatBotCallbacks;
import app.chatbot.tasks.ChatEntry;
import app.chatbot.tasks.ConsentLoader;
import app.chatbot.tasks.MultiViewAdapter;

import app.chat.ChatAdViewModel;


import app.handler.ChatBotHandler;

import app.dialogs.FeedbackDialogFragment;
import app.dialogs.FetchDataDialog;
import app.dialogs.SubjectSelectCoroutine;
import app.dialogs.SubmitFeedbackLauncher;

import app.download.ClozeBinding;

import dao.DownloadDao;
import app.downloads.DownloadItem;

import q1.DownloadDaoImpl;

import app.prefetch.ClozeRecord;

import ecz.solutions.subjects.SubjectItem;

import app.constants.AppConstants;

import app.papers.adapters.SubjectAdapter;

import app.time.SessionClock;

import app.clock.Clock;

import com.google.android.ump.ConsentRequestParameters;

import com.google.android.material.snackbar.Snackbar;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.ump.ConsentInformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.uc;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import ecz.solutions.EntryPoint;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.PdfViewQuestions;
import ecz.solutions.activities.SolutionsActivity;
import ecz.solutions.chatbot.ChatBotActivity;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.feedback.MailSendTask;
import ecz.solutions.fragments.CategorySelection;
import ecz.solutions.quiz.activities.QuizBaseActivity;
import ecz.solutions.quiz.structureCloze.ClozeSelectionFragment;
import ecz.solutions.quiz.structureCloze.StructureActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Object the branch acts on, such as a Snackbar to dismiss, a chat entry or a holder of the
     * selected row; its type depends on `action`.
     */
    public final Object payload;
    public final Object target;
    /**
     * Branch selector: codes 0 to 13 have their own case, and any other value falls to the
     * subject-row branch.
     */
    public final int action;

    /**
     * The four-argument form takes payload before target, while the three-argument form takes
     * target first, so callers must match the order of the constructor they use.
     */
    public ActionClickListener(int n, Object payload, Object target, boolean boolVal) {
        this.action = n;
        this.payload = payload;
        this.target = target;

    }

    public ActionClickListener(int n, Object target, Object payload) {
        this.action = n;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                // The ad is allowed once the scheduled time has been reached; for example, a
                // next-ad time of 1000 and a current time of 1200 gives true.
                boolean isTimeForAd = Clock.nextAdTime() <= SessionClock.now();
                if (isTimeForAd) {
                    // With no host registered, nothing is loaded, but the snackbar below is still
                    // dismissed.
                    ContextHost activity8 = ActivityRegistry.activity;
                    if (activity8 != null) {
                        BaseActivity f = (BaseActivity) activity8;
                        RewardStateViewModel rewardVm = f.vmDownloadsRewardAds;
                        if (rewardVm == null) {
                            // Throws if the activity's view model was never assigned, before any
                            // coroutine starts.
                            Intrinsics.throwUninitializedPropertyAccessException("vmDownloadsRewardAds");
                            throw null;
                        }
                        // A new scope is created on each click and is never cancelled here, so the
                        // load keeps running even if the activity goes away.
                        CoroutineScope coroutineScopeImpl = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                        BuildersKt.launch(coroutineScopeImpl, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,new CheckAndLoadRewardEffect(rewardVm,null, f));
                    }

                } else {
                    Context context = ((View) target).getContext();
                    // This branch only runs while the next-ad time is still ahead, so the
                    // difference is positive; a next-ad time of 1500 and a current time of 1200
                    // formats a wait of 300.
                    String forwDuration = SessionClock.formatDuration(true, Clock.nextAdTime() - SessionClock.now());
                    String est = "Retry After: " + forwDuration;
                    Toast.makeText(context, est, Toast.LENGTH_LONG).show();
                }
                ((Snackbar) payload).dismiss();
                return;
            case 1:
                String[] quoteArray = (String[]) target;
                TextView textView = (TextView) payload;
                // nextInt(length) picks an index from 0 to length - 1; an empty array makes
                // Kotlin's Random throw IllegalArgumentException.
                int randomIndex = Random.Default.nextInt(quoteArray.length);
                textView.setText(quoteArray[randomIndex]);
                return;


            case 2:
                boolean inForeground = BaseActivity.isActivityInForeground;
                BaseActivity baseActivity = (BaseActivity) target;

                // Launch google mob ads
                Snackbar builder12 = (Snackbar) payload;
                RewardStateViewModel docAdsVm = baseActivity.vmDownloadsRewardAds;
                // The current LiveData value is null until an ad has loaded, in which case nothing
                // is shown and the bar is only dismissed.
                uc docInterstitial = (uc) docAdsVm.rewardedAdState.getValue();
                if (docInterstitial != null) {
                    docInterstitial.b(baseActivity, new ObjectAdapter(0));
                }
                builder12.dismiss();
                return;
            case 3:
                PdfViewQuestions questions = (PdfViewQuestions) target;
                Snackbar builder3 = (Snackbar) payload;
                RewardAdViewModel rewardAdViewModel = questions.vmDocsAdsRewardAds;
                // The view model shows its own loaded reward ad; the bar is dismissed afterwards.
                rewardAdViewModel.showRewardAd(questions);
                builder3.dismiss();
                return;
            case 4:
                SolutionsActivity activity7 = (SolutionsActivity) target;
                Snackbar adSupportBuilder2 = (Snackbar) payload;
                RewardAdViewModel docsAdsViewModel = activity7.vmDocsAdsRewardAds;
                docsAdsViewModel.showRewardAd(activity7);
                adSupportBuilder2.dismiss();
                return;
            case 5:
                // Snackbar action: run the action listener, then dismiss the bar
                Snackbar snackbar = (Snackbar) payload;
                // getClass() throws NullPointerException on a null snackbar before the wrapped
                // listener gets a chance to run.
                snackbar.getClass();
                View.OnClickListener listener = (View.OnClickListener) target;
                // The wrapped listener receives the same clicked view, and the bar is dismissed
                // only after it returns.
                listener.onClick(view);
                snackbar.dismiss();
                return;
            case 6:
                ChatBotActivity activity6 = (ChatBotActivity) target;
                Snackbar adSupportBuilder3 = (Snackbar) payload;
                // When privacy options are required, the click refreshes consent instead of
                // showing an ad, and ChatBotCallbacks handles both the success and the failure
                // result.
                if (activity6.isPrivacyOptionsRequired()) {
                    ConsentInformation consentInfo = activity6.consentInformation;
                    ConsentRequestParameters params = activity6.consentParams;

                    consentInfo.requestConsentInfoUpdate(activity6, params, new ChatBotCallbacks(activity6), new ChatBotCallbacks(activity6));
                }
                else{
                    ChatAdViewModel myRewardedAdsViewModel = activity6.vmRewardedAdsChats;
                    // A null LiveData value means no rewarded chat ad is loaded, so the click only
                    // dismisses the bar.
                    uc rewardedAd = (uc) myRewardedAdsViewModel.liveData.getValue();
                    if (rewardedAd != null) {
                        rewardedAd.b(activity6, new CallbackHub(7, myRewardedAdsViewModel, activity6));
                    }
                }
                adSupportBuilder3.dismiss();
                return;

            case 7:
                MultiViewAdapter chatAdapter = (MultiViewAdapter) target;
                // The entry's timestamp and the activity that owns the adapter are handed to
                // ConsentLoader, which runs off the main thread.
                long timeStamp = ((ChatEntry) payload).timeStamp;
                ChatBotHandler chatBotHolder = (ChatBotHandler) chatAdapter.items;
                CoroutineScope coroutineScopeImpl2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                ChatBotActivity chatBotActivity = chatBotHolder.owner;
                BuildersKt.launch(coroutineScopeImpl2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentLoader(timeStamp, chatBotActivity, null));
                return;

            case 8:
                FetchDataDialog fetchDataDialog = (FetchDataDialog) target;
                String grade = (String) payload;
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                // The grade string and the dialog go to SubjectSelectCoroutine on IO, so the click
                // returns at once.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubjectSelectCoroutine(fetchDataDialog, grade, null));
                return;
            case 9:
                FeedbackDialogFragment dialogFragment = (FeedbackDialogFragment) payload;
                View anchorView = (View) target;
                ArrayList<String> getPaths = AppConstants.mailAddresses;
                // Index 1 is read as well, so mailAddresses needs at least two entries or get(1)
                // throws IndexOutOfBoundsException; the recipient and the mailer both come from
                // index 0.
                String email = getPaths.get(0);
                String check = getPaths.get(1);
                String mailer = getPaths.get(0);
                String subjectLine = dialogFragment.feedbackMessage;
                // A null feedback message stays null here instead of gaining the suffix.
                String versionedMessage = subjectLine != null ? subjectLine.concat(" (v4.19.155)") : null;
                String set = dialogFragment.questionTable;
                String questionText = dialogFragment.questionsTag;
                ClozeBinding binding = dialogFragment.binding;
                // Throws if the dialog's view binding has already been cleared.
                Intrinsics.checkNotNull(binding);
                // StringBuilder writes a null String as the text "null", which the next line
                // strips out.
                StringBuilder set2 = new StringBuilder().append(versionedMessage).append("\n ").append(set).append("\n ").append(questionText).append(" \n");
                Editable editable =  ((TextInputEditText) binding.inputText).getText();
                // Removes every "null" substring from the header, then appends the typed text; an
                // empty or null field adds nothing, so the header "null\n x\n y \n" becomes "\n
                // x\n y \n".
                String replace = StringsKt.replace(set2.toString(), "null", "", false) + (editable != null ? editable.toString() : "");
                FirebaseAuth auth = FirebaseAuth.getInstance();
                Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
                String fName = null;
                FirebaseUser firebaseUser = auth.f;
                // With no signed-in user, fName stays null, and the body below then reads "Names:
                // null"; email2 further down behaves the same way.
                if (firebaseUser != null) {
                    zzx firebaseUser1 = (zzx) firebaseUser;
                    fName = firebaseUser1.P.Q;
                }
                FirebaseAuth authAgain = FirebaseAuth.getInstance();
                Intrinsics.checkNotNullExpressionValue(authAgain, "getInstance()");
                FirebaseUser currentUser = authAgain.f;
                String email2 = null;
                if (currentUser != null) {
                    zzx firebaseUser2 = (zzx) currentUser;
                    email2 = firebaseUser2.P.S;
                }

                // The concatenation runs after the "null" stripping, so a missing name or mailer
                // still shows as "null" in the sent text.
                String cont = replace + "\n\n" + "Names: " + fName + "\nMailer: " + email2;

                // The subject is the raw feedback message, without the suffix that was added to
                // the body header.
                MailSendTask mailSendTask2 = new MailSendTask(email, mailer, subjectLine, cont);

                CoroutineScope coroutineScopeImpl3 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                // Sending runs on IO; the dialog and the anchor view go along to
                // SubmitFeedbackLauncher with the task.
                BuildersKt.launch(coroutineScopeImpl3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitFeedbackLauncher(dialogFragment, mailSendTask2, anchorView, null));


                return;
            case 10:
                QuizBaseActivity activity4 = (QuizBaseActivity) target;
                Snackbar adSupportBuilder = (Snackbar) payload;
                QuizRewardAds rewardAdsViewModel10 = activity4.vmQuizRewardAds;
                rewardAdsViewModel10.showQuizRewardedAd(activity4);
                adSupportBuilder.dismiss();
                return;
            case 11:
                MultiViewAdapter clozeAdapter = (MultiViewAdapter) target;
                ClozeRecord clozeRecord = (ClozeRecord) payload;
                String clozeNumberTag = clozeRecord.qTag;
                ClozeSelectionFragment frag3 = (ClozeSelectionFragment) clozeAdapter.source;
                String tag4 = clozeNumberTag;
                frag3.getClass();
                // Throws NullPointerException if the record carries no tag, before any navigation.
                Intrinsics.checkNotNullParameter(tag4, "clozeNumberTag");
                Bundle bundle5 = new Bundle();
                bundle5.putString("clozeTag", tag4);
                // The tag reaches the cloze screen only through the "clozeTag" bundle key.
                NavHostFragment.findNavController(frag3).navigate(R.id.action_ClozeListSelection_to_Cloze, bundle5);
                return;
            case 12:
                MultiViewAdapter category = (MultiViewAdapter) target;
                Ref.ObjectRef position2 = (Ref.ObjectRef) payload;
                // The ObjectRef holds the row's SubjectItem, which is read when the click happens
                // rather than when the listener was built.
                String btnTag = ((SubjectItem) position2.element).subjectTag;
                CategorySelection this_ = (CategorySelection) category.items;
                this_.getClass();
                Intrinsics.checkNotNullParameter(btnTag, "btnTag");

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("grade", btnTag);
                    // The grade tag travels under the "grade" key to the subjects screen.
                    NavHostFragment.findNavController(this_).navigate(R.id.action_gradeSelectionOnMainActivity_to_subjectsFragment, bundle);
                } catch (Exception exception) {
                    try {
                        exception.printStackTrace();
                    } catch (Exception innerException) {
                        innerException.printStackTrace();
                    }
                }
                return;
            case 13:
                DownloadItem currentItem = (DownloadItem) target;
                String fileName1 = (String) payload;

                SessionClock.now();
                AppDb appDb = AppDb.instance;
                // Without a database instance, no row is deleted, but the toast below still
                // appears.
                if (appDb != null) {
                    Intrinsics.checkNotNullParameter(currentItem, "currentItem");
                    Intrinsics.checkNotNullParameter(fileName1, "fileName");
                    DownloadDao downloadDao = appDb.responseDao();
                    if (downloadDao != null) {
                        ((DownloadDaoImpl) downloadDao).deleteByFileName(fileName1);
                    }
                }
                Context context = view.getContext();
                String filename;
                try {
                    // Turns underscores into spaces and uppercases with Locale.ROOT so the result
                    // does not depend on the device language; "grade_7_maths" becomes "GRADE 7
                    // MATHS" and the toast reads "GRADE 7 MATHS  Removed".
                    filename = (StringsKt.replace(fileName1, "_", " ", false)).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(filename, "toUpperCase(...)");
                } catch (Exception exception) {
                    // On failure the toast falls back to just "  Removed".
                    filename = "";
                }
                String toaster = filename.concat("  Removed");
                Toast.makeText(context, toaster, Toast.LENGTH_SHORT).show();
                return;
            default: {
                SubjectAdapter subjectAdapter = (SubjectAdapter) target;
                Ref.ObjectRef currentPosition = (Ref.ObjectRef) payload;
                SubjectItem subjectItem = (SubjectItem) currentPosition.element;
                String primaryTag = subjectItem.primaryTag;
                Fragment fragment = subjectAdapter.rowClickListener;
                String subjectTag = subjectItem.subjectTag;
                Bundle bundle = new Bundle();
                // While EntryPoint.instance is null, clicking a subject row does nothing.
                if (EntryPoint.instance != null) {
                    try {
                        bundle.putString("subjects_tag", primaryTag);
                        // Quiz and structure tables open their own activities, everything else goes to paper selection
                        try {
                            // Checks run in order and ignore case: a tag containing "quiz" always
                            // opens the quiz activity, even if it also contains "English_Cloze".
                            if (StringsKt.contains(subjectTag, "quiz", true)) {
                                Context quizContext = fragment.requireActivity();
                                Intent intent = new Intent(quizContext, QuizBaseActivity.class);
                                // The primary tag becomes the quiz level and the subject tag
                                // becomes the table name.
                                intent.putExtra("quiz_level", primaryTag);
                                intent.putExtra("table_name", subjectTag);
                                quizContext.startActivity(intent);
                            } else if (StringsKt.contains(subjectTag, "English_Cloze", true)
                                    || StringsKt.contains(subjectTag, "English_Prepositions", true)) {
                                Context structureContext = fragment.requireContext();
                                // The tag is both written to the static field and passed as an
                                // extra, so StructureActivity can read it from either place.
                                StructureActivity.secondaryKey = subjectTag;
                                Intent intent = new Intent(structureContext, StructureActivity.class);
                                intent.putExtra("clozeSecondaryKey", subjectTag);
                                structureContext.startActivity(intent);
                            } else {
                                Bundle paperBundle = new Bundle();
                                paperBundle.putString("content_level", primaryTag);
                                paperBundle.putString("subjects_tag", subjectTag);
                                // The paper screen receives the primary tag as "content_level" and
                                // the subject tag as "subjects_tag".
                                NavHostFragment.findNavController(fragment).navigate(R.id.action_subjectsFragment_to_paperSelection, paperBundle);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}

/*
 * Implements many unrelated callback interfaces in one class, each instance carrying an int type
 * plus two untyped objects, target and payload, that each callback casts to the classes it
 * expects. Rewarded-ad callbacks credit points and reload the ad, page callbacks save and show PDF
 * reading progress, and the sign-in callback finishes the Gmail login dialog. The remaining
 * overrides read or delete rows in an SQLite event store or run component factories. Only
 * onUserEarnedReward, createComponent and c branch on type; the others ignore it, so a wrong
 * target or payload surfaces only as a ClassCastException when that callback fires.
 */
package app.ads;

import app.crashreport.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Trace;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.K4_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.ump.ConsentInformation;
import app.components.ComponentFactory;
import app.download.ClozeBinding;
import app.util.ErrorCallback;
import app.util.PageChangeCallback;
import app.util.PageCountCallback;
import libversion.LibraryVersion;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import ecz.solutions.EntryPoint;
import ecz.solutions.R;
import ecz.solutions.activities.PdfViewQuestions;
import ecz.solutions.activities.SolutionsActivity;
import ecz.solutions.dialog_fragments.UserLoginGmail;

import app.account.AccountDeletedDialog;
import app.dialogs.ViewAdPromptFragment;
import app.chatbot.tasks.ConsentCallback;
import app.chat.ChatAdViewModel;
import app.core.Helpers;
import app.helper.PointsPrefs;
import app.listeners.UserRecordListener;
import app.solutions.viewer.FileLoadListener;
import app.solutions.viewer.QuestionsFragment;
import app.storage.FileStore;
import app.tasks.DelayedAction;
import app.time.SessionClock;
import app.ui.holders.PageIndicator;
import app.ui.holders.EventBridge;
import app.ui.holders.SelectionHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// One callback class for several listener interfaces; "type" selects the behaviour where an interface serves several uses.
public final class CallbackHub implements OnUserEarnedRewardListener, ComponentFactory, C5.a_2, PageCountCallback, PageChangeCallback, OnCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, n2.b_2, m2.g_2, ErrorCallback {
    /**
     * In onUserEarnedReward 0 means the PDF model, 1 the quiz model and anything else the chat
     * model; createComponent treats only 2 specially and c only 11.
     */
    public final int type;
    /**
     * Cast at call time to whatever the invoked callback needs; nothing is checked at
     * construction.
     */
    public final Object target;
    public final Object payload;

    public CallbackHub(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onUserEarnedReward(K4_2 rewardItem) {
        Object payloadObject = this.payload;
        Object targetObject = this.target;
        switch (type) {
            case 0: {
                RewardAdViewModel viewModel = (RewardAdViewModel) targetObject;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Activity activity = (Activity) payloadObject;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                int amount = rewardItem.d();
                Intrinsics.checkNotNullExpressionValue(rewardItem.e(), "getType(...)");
                // Credits the reward amount under the PDF key set; case 1 passes the quiz key set
                // instead.
                PointsPrefs.addRewardPoints(amount, "ad_unity_pdf_string", "docs_ads_counter", "docs_points");
                // Starts loading the next rewarded ad with the same activity once the reward is
                // counted.
                viewModel.loadRewardAd(activity);
            } return;
            case 1: {
                QuizRewardAds viewModel = (QuizRewardAds) targetObject;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Activity activity = (Activity) payloadObject;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                int amount = rewardItem.d();
                Intrinsics.checkNotNullExpressionValue(rewardItem.e(), "getType(...)");
                PointsPrefs.addRewardPoints(amount, "ad_unity_quiz_string", "quiz_ads_counter", "quiz_points");
                viewModel.loadRewardAd(activity);
            } return;
            default: {
                ChatAdViewModel viewModel = (ChatAdViewModel) targetObject;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Context activity = (Activity) payloadObject;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                int amount = rewardItem.d();
                Intrinsics.checkNotNullExpressionValue(rewardItem.e(), "getType(...)");
                // When this check returns true the amount is multiplied by
                // Helpers.getPointsMultiplier() first, e.g. amount 5 with multiplier 2 adds 10
                // chat points.
                if (android.support.v4.media.session.b_2.j()) {
                    Helpers.addChatPoints(Helpers.getPointsMultiplier() * amount);
                } else {
                    Helpers.addChatPoints(amount);
                }
                SharedPreferences prefs = AppUtils.appPrefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                // The remaining-chat count defaults to ads_chat_max_int, which itself defaults to
                // 2.
                int maxChats = prefs.getInt("ads_chat_max_int", 2);
                SharedPreferences prefs2 = AppUtils.appPrefs;
                if (prefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                // Each reward uses one chat: with nothing stored and no max configured, remaining
                // becomes 2 - 1 = 1.
                int remaining = prefs.getInt("prefs_remaining_chat", prefs2.getInt("ads_chat_max_int", maxChats)) - 1;
                SharedPreferences prefs3 = AppUtils.appPrefs;
                if (prefs3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                prefs3.edit().putInt("prefs_remaining_chat", remaining).apply();
                // When the count reaches 0, two things are stored: the next allowed time, now plus
                // ads_chats_ad_interval_int converted by SessionClock.toMillis, and the counter
                // refilled to the max. With max 2, the second reward in a row triggers the wait
                // and resets the count to 2.
                if (remaining <= 0) {
                    long now = SessionClock.now();
                    SharedPreferences prefs4 = AppUtils.appPrefs;
                    if (prefs4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                        throw null;
                    }
                    long sessionInterval = SessionClock.toMillis(prefs4.getInt("ads_chats_ad_interval_int", 0)) + now;
                    SharedPreferences prefs5 = AppUtils.appPrefs;
                    if (prefs5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                        throw null;
                    }
                    prefs5.edit().putLong("ads_chats_session_interval", sessionInterval).apply();
                    SharedPreferences prefs6 = AppUtils.appPrefs;
                    if (prefs6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                        throw null;
                    }
                    SharedPreferences.Editor edit = prefs6.edit();
                    SharedPreferences prefs7 = AppUtils.appPrefs;
                    if (prefs7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                        throw null;
                    }
                    int defaultMax = prefs7.getInt("ads_chat_max_int", 2);
                    SharedPreferences prefs8 = AppUtils.appPrefs;
                    if (prefs8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                        throw null;
                    }
                    edit.putInt("prefs_remaining_chat", prefs8.getInt("ads_chat_max_int", defaultMax)).apply();
                }
                SharedPreferences prefs9 = AppUtils.appPrefs;
                if (prefs9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                SessionClock.toMillis(prefs9.getInt("ads_chats_ad_interval_int", 0));
                ((MutableLiveData) viewModel.pointsMessage.getValue())
                        .setValue(activity.getString(R.string.str_chat_ads_points, String.valueOf(Helpers.getChatPoints())));
            } return;
        }
    }

    /**
     * Forwards the same value to target and then to payload, both cast to C5.a_2; an exception
     * from the first call skips the second.
     */
    @Override
    public final void e(C5.b_2 it) {
        ((C5.a_2) target).e(it);
        ((C5.a_2) payload).e(it);
    }

    /**
     * Relies on the two-argument constructor's layout, with the ad prompt fragment in target and
     * the activity in payload.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentCallback consentCallback = new ConsentCallback((ViewAdPromptFragment) target, 1);
        Helpers.runWithConsent((Activity) payload, consentCallback);
    }


    /**
     * Type 2 builds a LibraryVersion from the library name in target and a version read from the context.
     * Every other type runs the component factory inside a trace section.
     */
    @Override
    public Object createComponent(ClozeBinding binding) {
        switch (type) {
            case 2: {
                // The Context comes from the binding and is handed to the ObjectAdapter in payload
                // to produce the version string.
                Context context = (Context) binding.get(Context.class);
                ObjectAdapter valueConverter = (ObjectAdapter) payload;
                String version = valueConverter.getContextValue(context);
                String libraryName = (String) target;
                return new LibraryVersion(libraryName, version);
            }
            default: {
                String str = (String) target;
                O4.b_2 component = (O4.b_2) payload;
                try {
                    // The trace section is named by target; the finally block ends it even when
                    // the factory throws, keeping begin and end paired on this thread as
                    // android.os.Trace requires.
                    Trace.beginSection(str);
                    return component.f.createComponent(binding);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public Object a(Object value) {
        SQLiteDatabase db = (SQLiteDatabase) value;
        m2.i_2 eventStore = (m2.i_2) target;
        m2.a_2 config = eventStore.config;
        int limit = config.b;
        f2.i_2 input = (f2.i_2) payload;
        // Collects up to limit events, first those for input's own c value.
        ArrayList<m2.b_2> list = eventStore.f(db, input, limit);
        // Then each other c2.c_2 value in enum order is asked only for the room left. For example,
        // limit 10 with 7 found first asks the next value for 3, and the loop stops once 10 are
        // collected.
        for (c2.c_2 priority : c2.c_2.values()) {
            if (priority != input.c) {
                int size = list.size();
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                list.addAll(eventStore.f(db, input.b(priority), remaining));
            }
        }
        Map<Long, Set<m2.h_2>> map = new HashMap<>();
        // Builds the WHERE clause from the collected ids, e.g. ids 4, 9 and 12 give event_id IN
        // (4,9,12).
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i).a);
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null);
        try {
            // Groups each event's (name, value) metadata rows into one set keyed by event id.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set<m2.h_2> set = map.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    map.put(eventId, set);
                }
                set.add(new m2.h_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // Events with metadata are rebuilt through their builder with every pair added, then
        // replaced in place through ListIterator.set. The rebuild keeps the id and second field,
        // while events without metadata stay unchanged.
        ListIterator<m2.b_2> it = list.listIterator();
        while (it.hasNext()) {
            m2.b_2 next = it.next();
            if (map.containsKey(next.a)) {
                Z4.b_2 eventBuilder = next.c.c();
                long eventId = next.a;
                for (m2.h_2 entry : map.get(eventId)) {
                    eventBuilder.b(entry.a, entry.b);
                }
                f2.h_2 event = eventBuilder.g();
                it.set(new m2.b_2(eventId, next.b, event));
            }
        }
        return list;
    }

    @Override
    public final void onPageCountLoaded(int page, int pageCount) {
        int i = PdfViewQuestions.DEFAULT_STATE;
        Ref.IntRef filePages = (Ref.IntRef) target;
        Intrinsics.checkNotNullParameter(filePages, "$filePages");
        String fileName = (String) payload;
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        // Stores the count in the shared IntRef so onPageChanged, which holds the same IntRef, can
        // show the total.
        filePages.element = pageCount;
        SharedPreferences prefs = AppUtils.appPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        SharedPreferences.Editor edit = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        // Saves the page under the file name and the count under the file name plus
        // "-total-pages", e.g. a.pdf at page 3 of 10 stores a.pdf = 3 and a.pdf-total-pages = 10.
        edit.putInt(fileName, page).apply();
        SharedPreferences prefs2 = AppUtils.appPrefs;
        if (prefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        SharedPreferences.Editor edit2 = prefs2.edit();
        Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
        edit2.putInt(fileName+"-total-pages", pageCount).apply();
    }

    @Override
    public Object c() {
        switch (type) {
            case 11: {
                // Type 11 deletes the events rows whose _id is among payload's ids, with the id
                // list formatted by m2.i_2.y.
                m2.i_2 eventStore = (m2.i_2) ((l2.h_2) target).c;
                eventStore.getClass();
                Iterable eventIds = (Iterable) payload;
                // An empty id collection skips the statement entirely.
                if (eventIds.iterator().hasNext()) {
                    String format = "DELETE FROM events WHERE _id in " + m2.i_2.y(eventIds);
                    eventStore.a().compileStatement(format).execute();
                }
                return null;
            }
            default: {
                // Other types call k on the event store once per map entry, passing the entry's
                // value, the INVALID_PAYLOD code and the entry's key.
                l2.h_2 uploader = (l2.h_2) target;
                uploader.getClass();
                Map<String, Integer> attemptEvents = (Map<String, Integer>) payload;
                for (Map.Entry<String, Integer> entry : attemptEvents.entrySet()) {
                    ((m2.i_2) uploader.i).k(entry.getValue().intValue(), i2.c_2.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public final void onError(Throwable it) {
        QuestionsFragment fragment = (QuestionsFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        File fileIfo = (File) payload;
        Intrinsics.checkNotNullParameter(fileIfo, "$fileIfo");
        // String.valueOf turns a null message into the text "null" before trimming, so the handler
        // always receives a non-null string.
        String message = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(it.getMessage())).toString();
        String.valueOf(it);
        // With no listener set the error is dropped; otherwise the file is reported to
        // SolutionsActivity with the message and false, so the listener must be that activity.
        FileLoadListener mFileLoaded = fragment.fileLoadedListener;
        if (mFileLoaded != null) {
            ((SolutionsActivity) mFileLoaded).handleLoadResult(fileIfo, message, false);
        }
    }

    @Override
    public final void onPageChanged(int current) {
        int i = PdfViewQuestions.DEFAULT_STATE;
        Ref.IntRef filePages = (Ref.IntRef) target;
        Intrinsics.checkNotNullParameter(filePages, "$filePages");
        PdfViewQuestions activity = (PdfViewQuestions) payload;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int mTotalPages = filePages.element;
        // Nothing is shown while the shared total is still -1.
        if (mTotalPages != -1) {
            // The page index is zero-based, so index 0 of 12 is shown with the arguments "1" and
            // "12".
            String currentPage = activity.getString(R.string.current_page, String.valueOf(current + 1), String.valueOf(filePages.element));
            Intrinsics.checkNotNullExpressionValue(currentPage, "getString(...)");
            // The text reaches the indicator only when SelectionHolder has a bridge set, and that
            // bridge must be a PageIndicator.
            EventBridge listener = SelectionHolder.eventBridge;
            if (listener != null) {
                ((PageIndicator) listener).setPosition(currentPage);
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        UserLoginGmail loginDialog = (UserLoginGmail) target;
        Intrinsics.checkNotNullParameter(loginDialog, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // On failure the dialog hides its progress, shows a short toast and dismisses itself
        // without touching the stored profile data.
        if (!task.isSuccessful()) {
            task.getException();
            loginDialog.hideProgress();
            Toast.makeText(loginDialog.requireContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
            loginDialog.dismiss();
            return;
        }
        Boolean mShowDeleteDialog = loginDialog.deleteAccountFlag;
        // A null flag counts as false, so the account-deleted dialog appears only for an explicit
        // true.
        if (mShowDeleteDialog != null && mShowDeleteDialog.booleanValue()) {
            AccountDeletedDialog deletedDialog = new AccountDeletedDialog();
            deletedDialog.show(loginDialog.requireActivity().getSupportFragmentManager(), "UserAccountDeletion");
        }
        StringBuilder logBuffer = EntryPoint.logBuffer;
        FirebaseUser firebaseUser = com.google.firebase.auth.FirebaseAuth.getInstance().f;
        // With a signed-in user, the Users record for that uid is read once through
        // UserRecordListener(21).
        if (firebaseUser != null) {
            String uid = ((zzx) firebaseUser).P.O;
            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
            remote.StoreRegistry.getInstance().ref("Users").child(uid).listenOnce(new UserRecordListener(21));
        }
        FileStore fileStore = new FileStore(loginDialog.requireActivity());
        // Saves payload, the profile picture Uri as text, under profile_pic.png; a null Uri is
        // saved as the text "null".
        fileStore.save("profile_pic.png", String.valueOf((Uri) payload));
        // The no-argument Handler posts to the calling thread's looper, so DelayedAction with code
        // 19 runs there 2000 ms later.
        new Handler().postDelayed(new DelayedAction(loginDialog, 19), 2000L);
    }

    /**
     * Sets type 10 and puts the activity in payload and the prompt in target, the layout
     * onConsentInfoUpdateSuccess casts back.
     */
    public CallbackHub(Activity activity, ViewAdPromptFragment prompt) {
        this.type = 10;
        this.payload = activity;
        this.target = prompt;
    }
}

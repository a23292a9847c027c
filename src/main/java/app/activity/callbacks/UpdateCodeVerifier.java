/*
 * Main-thread coroutine body that checks a typed update code against the one stored under
 * "prefsUpdateCode" and, on a match, syncs the remote store named by the pending update key. The
 * typed code is trimmed and compared, ignoring case, with extractKeyFragment of the stored value.
 * On a match, the pending key's prefix picks the store passed to loadDocument, null is passed to
 * PointsPrefs.setPendingKey for a recognised prefix, and the code input is hidden. A mismatch only
 * shows "Invalid Code".
 */
package app.activity.callbacks;

import android.view.View;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.text.StringsKt;
import remote.StoreRegistry;
import remote.RemoteRef;

import app.crashreport.AppUtils;
import app.helper.PointsPrefs;

import ecz.solutions.activities.AboutAppActivity;

public final class UpdateCodeVerifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String code;
    public final AboutAppActivity activity;

    public UpdateCodeVerifier(Continuation continuation, AboutAppActivity aboutActivity, String str) {
        super(2, continuation);
        this.code = str;
        this.activity = aboutActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.code;
        return new UpdateCodeVerifier(continuation, this.activity, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCodeVerifier updateCodeVerifier = (UpdateCodeVerifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateCodeVerifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the typed code is trimmed. For example, " ab12 " becomes "ab12", which matches a
        // fragment "AB12" because the comparison below ignores case.
        String string = StringsKt.trim(this.code).toString();
        SharedPreferences sharedPreferences = AppUtils.appPrefs;
        // appPrefs must be initialized; each of its reads in this method throws
        // UninitializedPropertyAccessException when it is not.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        // A missing key makes getString return null, which String.valueOf turns into the text
        // "null". That text becomes the default for the second read below.
        String savedCode = String.valueOf(sharedPreferences.getString("prefsUpdateCode", null));
        SharedPreferences sharedPreferences2 = AppUtils.appPrefs;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        // The stored value is passed through core.AppUtils.extractKeyFragment, so the typed code
        // is matched against that fragment rather than the whole stored value.
        boolean matches = StringsKt.equals(string, core.AppUtils.extractKeyFragment(String.valueOf(sharedPreferences2.getString("prefsUpdateCode", savedCode))), true);
        AboutAppActivity aboutActivity = this.activity;
        if (matches) {
            Intrinsics.checkNotNullParameter(aboutActivity, "activity");
            SharedPreferences sharedPreferences3 = AppUtils.appPrefs;
            if (sharedPreferences3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            // A null pending key skips all syncing and goes straight to hiding the input.
            String pendingKey = sharedPreferences3.getString("isUpdateBrokenPendingKey", null);
            pendingUpdate:
            if (pendingKey != null) {
                storeSync:
                {
                    RemoteRef tableStore;
                    // Prefixes are matched case-sensitively and in this order. For example, a key
                    // "G9-2019" selects the "G9_Papers" reference, and "Junior_Pamphlet-x" selects
                    // "Junior_Pamphlets".
                    if (StringsKt.startsWith(pendingKey, "G12-", false)) {
                        tableStore = StoreRegistry.getInstance().ref("G12_Papers");
                    } else if (StringsKt.startsWith(pendingKey, "G9-", false)) {
                        tableStore = StoreRegistry.getInstance().ref("G9_Papers");
                    } else if (StringsKt.startsWith(pendingKey, "G7-", false)) {
                        tableStore = StoreRegistry.getInstance().ref("G7_Papers");
                    } else if (StringsKt.startsWith(pendingKey, "Primary_Book-", false)) {
                        tableStore = StoreRegistry.getInstance().ref("Primary_Books");
                    } else if (StringsKt.startsWith(pendingKey, "Junior_Book-", false)) {
                        tableStore = StoreRegistry.getInstance().ref("Junior_Books");
                    } else if (StringsKt.startsWith(pendingKey, "Senior_Book-", false)) {
                        tableStore = StoreRegistry.getInstance().ref("Senior_Books");
                    } else if (StringsKt.startsWith(pendingKey, "Primary_Pamphlet-", false)) {
                        tableStore = StoreRegistry.getInstance().ref("Primary_Pamphlets");
                    } else if (StringsKt.startsWith(pendingKey, "Junior_Pamphlet-", false)) {
                        tableStore = StoreRegistry.getInstance().ref("Junior_Pamphlets");
                    } else if (StringsKt.startsWith(pendingKey, "Senior_Pamphlet-", false)) {
                        tableStore = StoreRegistry.getInstance().ref("Senior_Pamphlets");
                    } else if (StringsKt.startsWith(pendingKey, "Booklets-", false)) {
                        // Booklet keys use the lesson preparation reference but still go through
                        // the shared loadDocument call at the end of the block.
                        tableStore = util.AppUtils.getLessonPreparationRef();
                    } else {
                        if (StringsKt.startsWith(pendingKey, "Primary_Preparation-", false)
                                || StringsKt.startsWith(pendingKey, "Junior_Preparation-", false)
                                || StringsKt.startsWith(pendingKey, "Senior_Preparation-", false)) {
                            // Preparation keys sync the lesson preparation store, then
                            // setPendingKey below is reached.
                            core.AppUtils.loadDocument(util.AppUtils.getLessonPreparationRef(), aboutActivity);
                            break storeSync;
                        }
                        if (!StringsKt.startsWith(pendingKey, "ecz_exams_time_table-", false)) {
                            // Unknown key: the pending key is kept
                            Toast.makeText(aboutActivity, "Updated Failed", Toast.LENGTH_LONG).show();
                            break pendingUpdate;
                        }
                        // Only the exam timetable prefix reaches this point, because every other
                        // unmatched key has already left through the toast branch.
                        tableStore = util.AppUtils.getExamsTimetableRef();
                    }
                    // aboutActivity is the context passed to the sync.
                    core.AppUtils.loadDocument(tableStore, aboutActivity);
                }
                // This runs only after loadDocument has been called, so the sync is started before
                // the pending key is changed.
                PointsPrefs.setPendingKey(null);
            }
            // This runs after any match, including a null or unknown pending key, so the input is
            // hidden even when the "Updated Failed" toast was shown.
            aboutActivity.getBinding().textInputLayout.setVisibility(View.GONE);
        } else {
            // The typed code did not match, so nothing is synced and the input stays visible.
            Toast.makeText(aboutActivity, "Invalid Code", Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Puts FetchDataDialog into its loading state on the main thread. It fills the message with the
 * dialog's level, showing underscores as spaces, makes the progress bar visible and hides both
 * buttons. SubjectSelectCoroutine launches it once the connectivity check passes and before the
 * content load starts.
 */
package app.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import ecz.solutions.R;

import java.text.DecimalFormat;

import app.download.ClozeBinding;
import app.files.FileNameUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FetchingDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FetchDataDialog fragment;

    /**
     * The fragment must already have fetchBinding set, because the body reads it without a
     * fallback.
     */
    public FetchingDataCoroutine(FetchDataDialog fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchingDataCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchingDataCoroutine coroutine = (FetchingDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        FetchDataDialog fragment = this.fragment;
        ClozeBinding binding = fragment.fetchBinding;
        Intrinsics.checkNotNull(binding);
        // Can be null; it is then passed to the format as is.
        String str = fragment.level;
        DecimalFormat decimalFormat = FileNameUtils.decimalFormat;
        // For example, a level of "Level_One" is shown as "Level One". The replace is literal and
        // case-sensitive.
        if (str != null) {
            try {
                str = StringsKt.replace(str, "_", " ", false);
            } catch (Exception e) {
                // the level name is shown unchanged
            }
        }
        ((TextView) binding.fifth).setText(fragment.getString(R.string.tv_msg_fetching_data, new Object[]{str}));

        ClozeBinding binding2 = fragment.fetchBinding;
        Intrinsics.checkNotNull(binding2);
        ((ProgressBar) binding2.fourth).setVisibility(View.VISIBLE);
        ClozeBinding binding3 = fragment.fetchBinding;
        Intrinsics.checkNotNull(binding3);
        ((Button) binding3.second).setVisibility(View.GONE);
        ClozeBinding binding4 = fragment.fetchBinding;
        Intrinsics.checkNotNull(binding4);
        ((Button) binding4.third).setVisibility(View.GONE);

        return Unit.INSTANCE;
    }
}

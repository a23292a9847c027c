/*
 * Asks whether to fetch content for a level named in the arguments, shows that level in its
 * message, and offers two buttons. Detaching clears the shared SharedDialogRefs.handlerB reference
 * only if it still points at this instance. One button in the binding gets an ActionClickListener
 * that carries the level, and the other gets a ClickDispatcher. As a DialogActions, confirm
 * dismisses the dialog and cancel does nothing.
 */
package app.dialogs;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.click.ActionClickListener;
import app.click.ClickDispatcher;
import app.download.ClozeBinding;

import ecz.solutions.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Dialog that offers to fetch data for one level. While attached, it is the instance held in
 * SharedDialogRefs.handlerB.
 */
public final class FetchDataDialog extends DialogFragment implements DialogActions {
    public ClozeBinding fetchBinding;
    public String level;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Every attach overwrites SharedDialogRefs.handlerB with this instance.
        SharedDialogRefs.handlerB = this;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The identity check keeps a newer dialog that attached in the meantime from being
        // cleared.
        if (SharedDialogRefs.handlerB == this) {
            SharedDialogRefs.handlerB = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            // level may be null; onViewCreated then leaves the message and both buttons untouched.
            this.level = bundle2.getString("level");
            // The dialog can be cancelled only when the msg argument equals the update_content
            // string exactly (ignoreCase is false); a missing msg makes it non-cancelable.
            setCancelable(StringsKt.equals(bundle2.getString("msg"), getString(R.string.update_content), false));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_fragment_fetch_data, group, false);
        // i follows each lookup so the exception names the first missing view; e.g. with both
        // buttons present and no progress bar, it reports id_prg_bar.
        int i = R.id.btn_cancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (button != null) {
            i = R.id.btn_fetch;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_fetch);
            if (button2 != null) {
                i = R.id.id_prg_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.id_prg_bar);
                if (progressBar != null) {
                    i = R.id.tv_dialog_msg;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_dialog_msg);
                    if (textView != null) {
                        i = R.id.tv_internet_error;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.tv_internet_error);
                        if (lottieAnimationView != null) {
                            // The binding receives the root, both buttons, the progress bar, the
                            // message view and the animation view, plus the extra argument 26, in
                            // that order.
                            this.fetchBinding = new ClozeBinding((ConstraintLayout) inflate, button, button2, progressBar, textView, lottieAnimationView, 26);
                            return inflate;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This non-null copy of level is what the fetch listener captures.
        String str = this.level;
        if (str == null) {
            return;
        }
        // The level fills the placeholder of the tv_msg_fetching_data string.
        ClozeBinding clozeBinding = this.fetchBinding;
        Intrinsics.checkNotNull(clozeBinding);
        ((TextView) clozeBinding.fifth).setText(getString(R.string.tv_msg_fetching_data, new Object[]{this.level}));
        ClozeBinding clozeBinding2 = this.fetchBinding;
        Intrinsics.checkNotNull(clozeBinding2);
        ((Button) clozeBinding2.second).setOnClickListener(new ClickDispatcher(this, 10));
        // The second binding slot gets ClickDispatcher selector 10; the third gets
        // ActionClickListener 8 with the level.
        ClozeBinding clozeBinding3 = this.fetchBinding;
        Intrinsics.checkNotNull(clozeBinding3);
        ((Button) clozeBinding3.third).setOnClickListener(new ActionClickListener(8, this, str));
    }

    @Override // app.dialogs.DialogActions
    public final void confirm() {
        // confirm closes the dialog through DialogFragment.dismiss.
        super.dismiss();
    }

    /**
     * cancel leaves the dialog as it is.
     */
    @Override // app.dialogs.DialogActions
    public final void cancel() {
    }
}

/*
 * Dialog asking the user to confirm deleting a file. onCreate reads the file name from the
 * "param1" argument. onCreateView inflates the layout and checks that the delete button and both
 * text views exist. It then shows a display form of the name and routes delete clicks to a
 * ClickDispatcher built with this fragment and action 9.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;

import app.click.ClickDispatcher;
import app.files.FileNameUtils;
import app.layouts.DeleteFilePromptBinding;
import app.time.SessionClock;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection NonConstantFieldWithUpperCaseName, MismatchedQueryAndUpdateOfCollection, unused */
public final class DeleteFilePromptFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Null when the fragment has no arguments or "param1" is absent.
     */
    public String fileName;
    public DeleteFilePromptBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 equals DialogFragment.STYLE_NORMAL.
        setStyle(0, R.style.EczDialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("param1");
            this.fileName = string;
            arguments.getString("subject");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_delete_file_prompt, container, false);
        // i tracks the last looked-up id, so the exception below names the first missing required
        // view.
        int i = R.id.btn_delete_file;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_delete_file);
        if (button != null) {
            i = R.id.id_tv_delete_prompt_file_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.id_tv_delete_prompt_file_name);
            if (textView != null) {
                i = R.id.id_tv_delete_prompt_title;
                // The title is only checked for presence and is not stored in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.id_tv_delete_prompt_title) != null) {
                    this.binding = new DeleteFilePromptBinding(
                            (ConstraintLayout) view, button, textView
                    );
                    // String.valueOf turns a null fileName into the text "null", so the formatting
                    // calls always get a non-null string.
                    textView.setText(FileNameUtils.toDisplayName(SessionClock.getTimeString(String.valueOf(this.fileName))));
                    DeleteFilePromptBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    // The click listener is attached only after the binding is set, so the
                    // dispatcher can reach the built views through this fragment.
                    binding.deleteButton.setOnClickListener(new ClickDispatcher(this, 9));
                    DeleteFilePromptBinding binding2 = this.binding;
                    Intrinsics.checkNotNull(binding2);
                    return binding2.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Reached only when a required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

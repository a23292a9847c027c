/*
 * Creates a generative model client once per fragment instance in onCreate, then inflates the chat
 * layout, checks that each required child view exists and keeps four of them in a Gc binding.
 * onViewCreated reads the send button back from that binding and attaches a ClickDispatcher built
 * with this fragment, so the fragment order onCreate, onCreateView, onViewCreated, onDestroyView
 * has to hold. binding is the view state shared by these callbacks, while generativeModel outlives
 * any single view.
 */
package ecz.solutions.chatbot;

import app.click.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.chatbot.tasks.GenerationConfigLambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.ads.Gc;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ecz.solutions.R;

/**
 * Fragment for the current chat; generativeModel is created in onCreate and the view binding lives only
 * between onCreateView and onDestroyView.
 */
public final class CurrentChatFragment extends Fragment {
    /**
     * Set in onCreate, before any view exists, and kept when the view is destroyed and recreated;
     * anything reaching it through this fragment needs onCreate to have run first.
     */
    public ai.GenerativeModel generativeModel;

    /**
     * Filled by onCreateView; its fields O, P, Q and R hold the send button, the question input,
     * the question text and the response text, in that order.
     */
    public Gc binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model config comes from GenerationConfigLambda.ALTERNATE_CONFIG, so changing that
        // constant changes every request made through generativeModel.
        b2.r_2 config = b2.r_2.generationConfig(GenerationConfigLambda.ALTERNATE_CONFIG);
        // No API key is passed; the endpoint is a setting of the client
        generativeModel = new ai.GenerativeModel("gemini-pro", config, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Gc binding;

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is still passed so the root's layout parameters resolve against it.
        View view = inflater.inflate(R.layout.fragment_current_chat, container, false);
        
        // id always holds the resource id of the view about to be looked up, so a null lookup
        // falls through to the throw with that id; for example, if btn_send is found but
        // edt_chat_question is not, the message names edt_chat_question.
        Integer id = Integer.valueOf(R.id.btn_send);
        ImageButton btnSend = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_send);
        if (btnSend != null) {
            id = Integer.valueOf(R.id.edt_chat_question);
            TextInputEditText edtChatQuestion = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_chat_question);
            if (edtChatQuestion != null) {
                id = Integer.valueOf(R.id.id_tv_question);
                TextView idTvQuestion = (TextView) ViewBindings.findChildViewById(view, R.id.id_tv_question);
                if (idTvQuestion != null) {
                    id = Integer.valueOf(R.id.id_tv_response);
                    TextView idTvResponse = (TextView) ViewBindings.findChildViewById(view, R.id.id_tv_response);
                    if (idTvResponse != null) {
                        // The scroll view and the text input layout must exist or inflation fails,
                        // but neither is stored in the binding.
                        id = Integer.valueOf(R.id.nestedScrollView4);
                        ScrollView nestedscrollview4 = (ScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView4);
                        if (nestedscrollview4 != null) {
                            id = Integer.valueOf(R.id.textInputLayout2);
                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout2);
                            if (textInputLayout2 != null) {
                                // Requires the root of fragment_current_chat to be a
                                // CoordinatorLayout; any other root type throws ClassCastException
                                // here.
                                CoordinatorLayout rootView = (CoordinatorLayout) view;

                                binding = new Gc();
                                binding.O = btnSend;
                                binding.P = edtChatQuestion;
                                binding.Q = idTvQuestion;
                                binding.R = idTvResponse;

                                // Assigned only after every lookup has succeeded, so a failed
                                // inflation never leaves a half-filled binding in the field.
                                this.binding = binding;
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the error names
        // the missing view rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so no view is held after this call; binding is non-null only between
        // onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Gc binding = this.binding;
        // onViewCreated runs after onCreateView has set binding, so this check fails only if the order is broken.
        Intrinsics.checkNotNull(binding);
        ImageButton btnSend = (ImageButton) binding.O;
        
        ClickDispatcher dispatcher = new ClickDispatcher(this, 2);
        btnSend.setOnClickListener(dispatcher);
    }
}

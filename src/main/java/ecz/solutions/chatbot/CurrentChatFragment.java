package ecz.solutions.chatbot;

import app.click.ClickDispatcher;

import L7.j_2;

import app.chatbot.tasks.GenerationConfigLambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.b_2;

import com.google.android.gms.internal.ads.Gc;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ecz.solutions.R;

/**
 * Fragment for the current chat; chatModel is created in N and the view binding lives only between
 * O and Q.
 */
public final class CurrentChatFragment extends b_2 {
    public a2.c_2 chatModel;

    public Gc binding;

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        // The model config comes from GenerationConfigLambda.ALTERNATE_CONFIG, so changing that
        // constant changes every request made through chatModel.
        b2.r_2 config = C4.b_2.v(GenerationConfigLambda.ALTERNATE_CONFIG);
        // 248 is the default-argument mask for the remaining constructor parameters
        chatModel = new a2.c_2("gemini-pro", config, null, 248);
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container) {
        j_2.e(inflater, "inflater");
        Gc binding;

        View view = inflater.inflate(R.layout.fragment_current_chat, container, false);
        
        // id is updated before each lookup so the exception below names the first view the layout
        // is missing.
        Integer id = Integer.valueOf(R.id.btn_send);
        ImageButton btnSend = (ImageButton) u8.d_2.l(view, R.id.btn_send);
        if (btnSend != null) {
            id = Integer.valueOf(R.id.edt_chat_question);
            TextInputEditText edtChatQuestion = (TextInputEditText) u8.d_2.l(view, R.id.edt_chat_question);
            if (edtChatQuestion != null) {
                id = Integer.valueOf(R.id.id_tv_question);
                TextView idTvQuestion = (TextView) u8.d_2.l(view, R.id.id_tv_question);
                if (idTvQuestion != null) {
                    id = Integer.valueOf(R.id.id_tv_response);
                    TextView idTvResponse = (TextView) u8.d_2.l(view, R.id.id_tv_response);
                    if (idTvResponse != null) {
                        id = Integer.valueOf(R.id.nestedScrollView4);
                        ScrollView nestedscrollview4 = (ScrollView) u8.d_2.l(view, R.id.nestedScrollView4);
                        // The scroll view and the text input layout are looked up and required to
                        // exist, but they are not put into the binding.
                        if (nestedscrollview4 != null) {
                            id = Integer.valueOf(R.id.textInputLayout2);
                            TextInputLayout textInputLayout2 = (TextInputLayout) u8.d_2.l(view, R.id.textInputLayout2);
                            if (textInputLayout2 != null) {
                                // The layout's root must be a CoordinatorLayout or this cast
                                // throws ClassCastException.
                                CoordinatorLayout rootView = (CoordinatorLayout) view;

                                binding = new Gc();
                                binding.O = btnSend;
                                binding.P = edtChatQuestion;
                                binding.Q = idTvQuestion;
                                binding.R = idTvResponse;

                                this.binding = binding;
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the required views is absent; inflation fails instead of
        // returning a partial binding.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void Q() {
        t0 = true;
        // Cleared here so no view is held after this call; binding is non-null only between O and
        // Q.
        binding = null;
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");

        Gc binding = this.binding;
        // Z runs after O has set binding, so this check fails only if the order is broken.
        j_2.b(binding);
        ImageButton btnSend = (ImageButton) binding.O;
        
        ClickDispatcher dispatcher = new ClickDispatcher(this, 2);
        btnSend.setOnClickListener(dispatcher);
    }
}

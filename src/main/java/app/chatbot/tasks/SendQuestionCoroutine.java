package app.chatbot.tasks;

import U7.G_2;
import U7.O_2;

import app.databinding.ChatBinding;

import android.widget.Toast;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Reads the question from the input and starts a request for it; a null text does nothing at all,
 * not even a toast.
 */
public final class SendQuestionCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;

    public SendQuestionCoroutine(ChatBotActivity chatBotActivity, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SendQuestionCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new SendQuestionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.a_2.e(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatBinding chatBinding = chatBotActivity.binding;
        if (chatBinding == null) {
            L7.j_2.j("binding");
            throw null;
        }
        CharSequence text = chatBinding.questionInput.getText();
        if (text != null) {
            // The length is checked on the raw text before S7.f_2.v0 is applied, so any 6
            // characters pass, spaces included; 5 or fewer show the toast.
            if (text.length() > 5) {
                // Progress is shown on a separate launch, so it is not ordered against the request
                // started below.
                G_2.s(G_2.d(), null, null, new ShowProgressCoroutine(chatBotActivity, null), 3);
                ChatBinding chatBinding3 = chatBotActivity.binding;
                if (chatBinding3 == null) {
                    L7.j_2.j("binding");
                    throw null;
                }
                String strTrim = S7.f_2.v0(String.valueOf(chatBinding3.questionInput.getText())).toString();
                a2.c_2 generativeModel = chatBotActivity.generativeModel;
                if (generativeModel == null) {
                    L7.j_2.j("generativeModel");
                    throw null;
                }
                z7.q_2 history = z7.q_2.O;
                // A new d6.d_2 is built for every question from generativeModel and z7.q_2.O.
                d6.d_2 chat = new d6.d_2(generativeModel, z7.i_2.z0(history));
                // Called with false here; ResetInputCoroutine and ShowErrorCoroutine call
                // fetchChats(true).
                chatBotActivity.fetchChats(false);
                G_2.s(G_2.b(O_2.c), null, null, new AskQuestionCoroutine(chat, chatBotActivity, strTrim, null), 3);
            } else {
                Toast.makeText(chatBotActivity, "Question Too Short", 0).show();
            }
        }
        return y7.w_2.a;
    }
}

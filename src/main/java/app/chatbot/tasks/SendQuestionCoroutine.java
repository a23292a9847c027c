/*
 * A coroutine that sends the typed question. It reads the input field. If the text is null, it
 * does nothing. If the text is longer than 5 characters, it queues the progress indicator, trims
 * the text, builds a chat holder from the activity's generative model and an empty history, calls
 * fetchChats(false), and launches AskQuestionCoroutine on an IO scope with the holder, the
 * activity and the trimmed question. Shorter text only shows a toast. Launched work is not
 * awaited, so the body returns as soon as it has queued those jobs.
 */
package app.chatbot.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.databinding.ChatBinding;

import android.widget.Toast;

import ecz.solutions.chatbot.ChatBotActivity;

public final class SendQuestionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;

    public SendQuestionCoroutine(ChatBotActivity chatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SendQuestionCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendQuestionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatBinding chatBinding = chatBotActivity.binding;
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = chatBinding.questionInput.getText();
        // When the text is null, neither branch runs, so no toast appears and nothing is sent.
        if (text != null) {
            // The length is checked on the raw text before StringsKt.trim is applied, so any 6
            // characters pass, spaces included; 5 or fewer show the toast.
            if (text.length() > 5) {
                // This is launched rather than called directly, so the progress bar becomes
                // visible only once the main dispatcher runs the queued job after this body
                // returns.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowProgressCoroutine(chatBotActivity, null));
                ChatBinding chatBinding3 = chatBotActivity.binding;
                if (chatBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is read again from the binding, and String.valueOf turns a null into
                // "null". For example, "  hi there  " (12 characters) passes the check and becomes
                // "hi there", while six spaces pass and arrive as "".
                String strTrim = StringsKt.trim(String.valueOf(chatBinding3.questionInput.getText())).toString();
                ai.GenerativeModel generativeModel = chatBotActivity.generativeModel;
                // This throws if the activity's generative model has not been assigned, after the
                // progress job has already been queued.
                if (generativeModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("generativeModel");
                    throw null;
                }
                EmptyList history = EmptyList.INSTANCE;
                // A new KeysetHolder chat is built for every question from generativeModel and EmptyList.INSTANCE.
                app.crypto.keyset.KeysetHolder chat = new app.crypto.keyset.KeysetHolder(generativeModel, CollectionsKt.toMutableList(history));
                // fetchChats(false) runs on this thread before the IO job starts.
                chatBotActivity.fetchChats(false);
                // The trimmed question and the holder built above travel into
                // AskQuestionCoroutine. A new IO scope is created for each question and not kept.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AskQuestionCoroutine(chat, chatBotActivity, strTrim, null));
            } else {
                Toast.makeText(chatBotActivity, "Question Too Short", Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}

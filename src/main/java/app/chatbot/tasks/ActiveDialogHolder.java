/*
 * A coroutine body in Kotlin's label-based state-machine form. Label 0 reads the question, calls
 * chat.sendMessage and, if that suspends, returns the suspension marker; resuming with label 1
 * picks up the result. The response text or the exception's localized message becomes the string
 * to show. The write to the view is posted to the main looper, because this body may run on any
 * thread. The fragment's binding is checked for null before sending and again inside the posted
 * task, since the view can be torn down while the request is pending.
 */
package app.chatbot.tasks;

import ai.type.Content;
import ai.type.GenerateContentResponse;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.crypto.keyset.KeysetHolder;

import com.google.android.gms.internal.ads.Gc;

import ecz.solutions.chatbot.CurrentChatFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends the question shown on the current-chat screen through the chat and shows the answer (or
 * the error) in its response view, on the main thread, while the view still exists.
 */
public final class ActiveDialogHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeysetHolder chat;
    public final CurrentChatFragment fragment;
    /**
     * 0 before the send and 1 after resumption; any other value means the coroutine was resumed
     * without being invoked first.
     */
    public int label;

    public ActiveDialogHolder(KeysetHolder chat, CurrentChatFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.chat = chat;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActiveDialogHolder(this.chat, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActiveDialogHolder) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String shown;
        try {
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // A null binding means the fragment has no view, so nothing is sent and
                    // nothing is posted.
                    Gc binding = this.fragment.binding;
                    if (binding == null) {
                        return Unit.INSTANCE;
                    }
                    // The question is the current text of the TextView held in binding.Q;
                    // String.valueOf turns a null text into "null".
                    String question = String.valueOf(((TextView) binding.Q).getText());
                    this.label = 1;
                    result = this.chat.sendMessage(new Content("user", question), this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Reached from label 0 when the send finished without suspending, or from label 1 on
            // resumption; a null response text is shown as "null".
            shown = String.valueOf(((GenerateContentResponse) result).getText());
        } catch (Exception e) {
            shown = String.valueOf(e.getLocalizedMessage());
        }
        final String text = shown;
        new Handler(Looper.getMainLooper()).post(() -> {
            Gc binding = fragment.binding;
            if (binding != null) {
                ((TextView) binding.R).setText(text);
            }
        });
        return Unit.INSTANCE;
    }
}

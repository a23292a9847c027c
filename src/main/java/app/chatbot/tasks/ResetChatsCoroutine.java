/*
 * A one-shot coroutine that calls searchChats with an empty string on the activity's chat view
 * model. invoke runs a fresh instance built by create, and the body completes without suspending.
 */
package app.chatbot.tasks;

import ecz.solutions.chatbot.ChatBotActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResetChatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;

    public ResetChatsCoroutine(ChatBotActivity chatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetChatsCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetChatsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure result, that failure is rethrown here.
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatSearchViewModel chatSearchViewModel = chatBotActivity.chatsViewModel;
        // This throws if the activity's view model field is still unassigned, so launch this only
        // after that field is set.
        if (chatSearchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatsVmChats");
            throw null;
        }
        chatSearchViewModel.searchChats("");
        return Unit.INSTANCE;
    }
}

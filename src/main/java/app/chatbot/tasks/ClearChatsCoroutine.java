/*
 * A one-shot coroutine that asks the activity's chat view model to search with an empty string.
 * invoke builds a fresh copy through create and runs its body at once. The body never suspends, so
 * it finishes in a single step and returns Unit.
 */
package app.chatbot.tasks;

import ecz.solutions.chatbot.ChatBotActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClearChatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;

    public ClearChatsCoroutine(ChatBotActivity chatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a new instance through create, so state from an earlier run is never
        // reused.
        return ((ClearChatsCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearChatsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure result, that failure is rethrown here.
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatSearchViewModel chatSearchViewModel = chatBotActivity.chatsViewModel;
        // This throws when the view model has not yet been assigned on the activity, so the
        // coroutine must only start after that field is set.
        if (chatSearchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatsVmChats");
            throw null;
        }
        chatSearchViewModel.searchChats("");
        return Unit.INSTANCE;
    }
}

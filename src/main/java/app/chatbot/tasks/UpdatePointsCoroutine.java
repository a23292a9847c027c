/*
 * A coroutine that writes the current chat points into the points text view. It formats the value
 * through the str_chat_ads_points string resource. It touches a view, so it must run where view
 * changes are allowed.
 */
package app.chatbot.tasks;

import app.databinding.ChatBinding;
import app.core.Helpers;

import ecz.solutions.R;
import ecz.solutions.chatbot.ChatBotActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePointsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotActivity activity;

    public UpdatePointsCoroutine(ChatBotActivity chatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdatePointsCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatePointsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure result, that failure is rethrown here.
        ResultKt.throwOnFailure(obj);
        ChatBotActivity chatBotActivity = this.activity;
        ChatBinding chatBinding = chatBotActivity.binding;
        // This check throws before the points are read when the binding is still unassigned.
        if (chatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Points are read from Helpers when this runs, not when it is built, so a delayed run
        // shows the newer value.
        chatBinding.pointsText.setText(chatBotActivity.getString(R.string.str_chat_ads_points, String.valueOf(Helpers.getChatPoints())));
        return Unit.INSTANCE;
    }
}

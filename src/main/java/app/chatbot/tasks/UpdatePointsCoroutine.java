package app.chatbot.tasks;

import app.databinding.ChatBinding;
import app.points.PointsStore;

import ecz.solutions.R;
import ecz.solutions.chatbot.ChatBotActivity;

/**
 * Writes the current points count into pointsText through the str_chat_ads_points format string.
 */
public final class UpdatePointsCoroutine extends E7.i_2 implements K7.p_2 {
    public final ChatBotActivity activity;

    public UpdatePointsCoroutine(ChatBotActivity chatBotActivity, C7.d_2 continuation) {
        super(2, continuation);
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdatePointsCoroutine) create(coroutineScope, (C7.d_2) continuation)).invokeSuspend(y7.w_2.a);
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new UpdatePointsCoroutine(this.activity, continuation);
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
        // Points are read from PointsStore when this runs, not when it is built, so a delayed run
        // shows the newer value.
        chatBinding.pointsText.setText(chatBotActivity.getString(R.string.str_chat_ads_points, String.valueOf(PointsStore.getPoints())));
        return y7.w_2.a;
    }
}

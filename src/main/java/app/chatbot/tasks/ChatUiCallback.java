package app.chatbot.tasks;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.databinding.ChatBinding;

import com.google.android.gms.internal.ads.uc;

import ecz.solutions.chatbot.ChatBotActivity;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Observer callbacks of ChatBotActivity; kind selects which one runs. */
public final class ChatUiCallback extends Lambda implements Function1 {
    /**
     * 0 updates the chat list, 1 reacts to an ad, 2 sets answerText, and any other value sets
     * pointsText.
     */
    public final int kind;
    public final ChatBotActivity activity;

    public ChatUiCallback(ChatBotActivity chatBotActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = chatBotActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                ChatBotActivity chatBotActivity = this.activity;
                MultiViewAdapter multiViewAdapter = chatBotActivity.chatsAdapter;
                if (multiViewAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatsRecyclerViewAdapter");
                    throw null;
                }
                // Hand the new list to the adapter's list differ
                AsyncListDiffer differ = (AsyncListDiffer) multiViewAdapter.source;
                // The counter is raised on every call, even when the list is unchanged, and handed
                // to the background diff with both lists.
                // Passing the same list instance again leaves the differ untouched.
                // A null list empties the stored list; the first non-null list is taken
                // without a diff, and later ones are diffed on the config's background executor.
                differ.submitList(list);
                // scrollToBottom is cleared after one scroll, so only the next list update after
                // it is set jumps to the last item.
                if (chatBotActivity.scrollToBottom) {
                    ChatBinding chatBinding = chatBotActivity.binding;
                    if (chatBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chatBinding.chatsRecycler.scrollToPosition(list.size() - 1);
                    chatBotActivity.scrollToBottom = false;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                uc ad = (uc) obj;
                ChatBotActivity chatBotActivity2 = this.activity;
                String logTag = chatBotActivity2.logTag;
                Objects.toString(ad);
                // A null ad value is ignored; any non-null one shows the ad snackbar.
                if (ad != null) {
                    chatBotActivity2.showAdSnackbar();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ChatBotActivity chatBotActivity3 = this.activity;
                ChatBinding chatBinding3 = chatBotActivity3.binding;
                if (chatBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cast fails if anything but a String or null arrives.
                chatBinding3.answerText.setText((String) obj);
                return Unit.INSTANCE;
            }
            default: {
                ChatBotActivity chatBotActivity4 = this.activity;
                ChatBinding chatBinding4 = chatBotActivity4.binding;
                if (chatBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chatBinding4.pointsText.setText((String) obj);
                return Unit.INSTANCE;
            }
        }
    }
}

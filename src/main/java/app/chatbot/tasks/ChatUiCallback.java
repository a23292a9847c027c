package app.chatbot.tasks;

import app.databinding.ChatBinding;

import com.google.android.gms.internal.ads.uc;

import ecz.solutions.chatbot.ChatBotActivity;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/* Observer callbacks of ChatBotActivity; kind selects which one runs. */
public final class ChatUiCallback extends L7.k implements K7.l_2 {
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
                    L7.j_2.j("chatsRecyclerViewAdapter");
                    throw null;
                }
                // Hand the new list to the adapter's list differ
                O0.f_2 differ = (O0.f_2) multiViewAdapter.differ;
                // The counter is raised on every call, even when the list is unchanged, and handed
                // to the background diff with both lists.
                int generation = ++differ.g;
                List previousList = differ.e;
                // Passing the same list instance again leaves the differ untouched.
                if (list != previousList) {
                    O0.L_2 updateCallback = differ.a;
                    // A null list empties the stored list; the first non-null list is taken
                    // without a diff, and later ones are diffed on the executor in differ.b.O.
                    if (list == null) {
                        int size = previousList.size();
                        differ.e = null;
                        differ.f = Collections.emptyList();
                        updateCallback.e(0, size);
                        differ.a(null);
                    } else if (previousList != null) {
                        ((Executor) differ.b.O).execute(new O0.e_2(differ, previousList, list, generation));
                    } else {
                        differ.e = list;
                        differ.f = Collections.unmodifiableList(list);
                        updateCallback.h(0, list.size());
                        differ.a(null);
                    }
                }
                // scrollToBottom is cleared after one scroll, so only the next list update after
                // it is set jumps to the last item.
                if (chatBotActivity.scrollToBottom) {
                    ChatBinding chatBinding = chatBotActivity.binding;
                    if (chatBinding == null) {
                        L7.j_2.j("binding");
                        throw null;
                    }
                    chatBinding.chatsRecycler.g0(list.size() - 1);
                    chatBotActivity.scrollToBottom = false;
                }
                return y7.w_2.a;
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
                return y7.w_2.a;
            }
            case 2: {
                ChatBotActivity chatBotActivity3 = this.activity;
                ChatBinding chatBinding3 = chatBotActivity3.binding;
                if (chatBinding3 == null) {
                    L7.j_2.j("binding");
                    throw null;
                }
                // The cast fails if anything but a String or null arrives.
                chatBinding3.answerText.setText((String) obj);
                return y7.w_2.a;
            }
            default: {
                ChatBotActivity chatBotActivity4 = this.activity;
                ChatBinding chatBinding4 = chatBotActivity4.binding;
                if (chatBinding4 == null) {
                    L7.j_2.j("binding");
                    throw null;
                }
                chatBinding4.pointsText.setText((String) obj);
                return y7.w_2.a;
            }
        }
    }
}

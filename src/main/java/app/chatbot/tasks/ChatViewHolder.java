package app.chatbot.tasks;

import O0.s0_2;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FailedQuestionBinding;

/**
 * Holds the timestamp, query, response and delete views of one chat row. They come from the
 * binding that MultiViewAdapter fills after finding each view in row_item_chat.
 */
public final class ChatViewHolder extends s0_2 {
    public final TextView timeStamp;
    public final TextView query;
    public final TextView response;
    public final ImageButton deleteButton;

    public ChatViewHolder(FailedQuestionBinding binding) {
        super((ConstraintLayout) binding.root);
        TextView idTvTimeStamp = (TextView) binding.timeStamp;
        L7.j_2.d(idTvTimeStamp, "idTvTimeStamp");
        this.timeStamp = idTvTimeStamp;
        TextView idTvQuery = (TextView) binding.query;
        L7.j_2.d(idTvQuery, "idTvQuery");
        this.query = idTvQuery;
        TextView idTvResponse = (TextView) binding.response;
        L7.j_2.d(idTvResponse, "idTvResponse");
        this.response = idTvResponse;
        ImageButton btnDeleteChat = (ImageButton) binding.deleteButton;
        L7.j_2.d(btnDeleteChat, "btnDeleteChat");
        this.deleteButton = btnDeleteChat;
    }
}

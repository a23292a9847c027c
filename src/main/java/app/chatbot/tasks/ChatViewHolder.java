/*
 * Row holder for chat entries. It takes a binding, makes the binding's root the item view, and
 * keeps the time-stamp, query and response text views and the delete button. MultiViewAdapter
 * fills these views on bind and attaches a delete listener to the button.
 */
package app.chatbot.tasks;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FailedQuestionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeStamp;
    public final TextView query;
    public final TextView response;
    public final ImageButton deleteButton;

    public ChatViewHolder(FailedQuestionBinding binding) {
        // The root must be a ConstraintLayout and each child the cast type, or a
        // ClassCastException is thrown. A null child fails checkNotNullExpressionValue, so every
        // field is non-null once construction finishes.
        super((ConstraintLayout) binding.root);
        TextView idTvTimeStamp = (TextView) binding.timeStamp;
        Intrinsics.checkNotNullExpressionValue(idTvTimeStamp, "idTvTimeStamp");
        this.timeStamp = idTvTimeStamp;
        TextView idTvQuery = (TextView) binding.query;
        Intrinsics.checkNotNullExpressionValue(idTvQuery, "idTvQuery");
        this.query = idTvQuery;
        TextView idTvResponse = (TextView) binding.response;
        Intrinsics.checkNotNullExpressionValue(idTvResponse, "idTvResponse");
        this.response = idTvResponse;
        ImageButton btnDeleteChat = (ImageButton) binding.deleteButton;
        Intrinsics.checkNotNullExpressionValue(btnDeleteChat, "btnDeleteChat");
        this.deleteButton = btnDeleteChat;
    }
}

package app.chatbot.tasks;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs chat rows: a row is the same chat when its time stamp (the row id) matches, and unchanged
 * when query, response and time stamp all match.
 */
public final class ChatItemCallback extends DiffUtil.ItemCallback<ChatEntry> {

    @Override
    public boolean areItemsTheSame(ChatEntry oldItem, ChatEntry newItem) {
        return oldItem.timeStamp == newItem.timeStamp;
    }

    @Override
    public boolean areContentsTheSame(ChatEntry oldItem, ChatEntry newItem) {
        return oldItem.equals(newItem);
    }
}

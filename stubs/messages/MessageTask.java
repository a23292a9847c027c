// Stand-in for a task of the ads SDK (unserved ads SDK) that hands an error code to a result holder.
package messages;

import chat.ChatBotHolder;

public final class MessageTask implements Runnable {
    public final ChatBotHolder holder;
    public final int code;
    public final int kind;

    public MessageTask(ChatBotHolder holder, int code, int kind) {
        this.holder = holder;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.accept(code);
    }
}

// Stand-in for a result holder of the ads SDK (unserved ads SDK), merged by R8 with small value holders: value and kind; accept(result) stores a result.
package chat;

public final class ChatBotHolder {
    public Object value;
    public final int kind;

    public ChatBotHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public void accept(Object result) {
        this.value = result;
    }
}

package app.chatbot.tasks;

/**
 * One query and response pair with its timestamp; equality covers all three fields.
 */
public final class ChatEntry {
    public final String query;
    public final String response;
    public final long timeStamp;

    public ChatEntry(long timeStamp, String query, String response) {
        L7.j_2.e(query, "query");
        L7.j_2.e(response, "response");
        this.query = query;
        this.response = response;
        this.timeStamp = timeStamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatEntry)) {
            return false;
        }
        ChatEntry chatEntry = (ChatEntry) obj;
        return L7.j_2.a(this.query, chatEntry.query) && L7.j_2.a(this.response, chatEntry.response) && this.timeStamp == chatEntry.timeStamp;
    }

    @Override
    public final int hashCode() {
        // The timestamp is folded high word into low, so 4294967297 (2^32 + 1) folds to 0, the
        // same as 0 itself.
        return H0.a_2.c(this.query.hashCode() * 31, 31, this.response) + ((int) (this.timeStamp ^ (this.timeStamp >>> 32)));
    }

    @Override
    public final String toString() {
        // Prints as ChatTable(...), not ChatEntry.
        StringBuilder sb = new StringBuilder("ChatTable(query=");
        sb.append(this.query);
        sb.append(", response=");
        sb.append(this.response);
        sb.append(", timeStamp=");
        return T0.b_2.k(sb, this.timeStamp, ")");
    }
}

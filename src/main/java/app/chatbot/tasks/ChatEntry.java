/*
 * Holds one chat exchange: a query, its response and a timestamp, all fixed at construction.
 * Equality, hashing and the text form all use the same three fields, so entries with equal text
 * and equal timeStamp count as one in sets and map keys.
 */
package app.chatbot.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEntry {
    public final String query;
    public final String response;
    public final long timeStamp;

    /**
     * The timestamp comes first in the argument list. A null query or response makes the
     * constructor throw before any field is assigned.
     */
    public ChatEntry(long timeStamp, String query, String response) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(response, "response");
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
        return Intrinsics.areEqual(this.query, chatEntry.query) && Intrinsics.areEqual(this.response, chatEntry.response) && this.timeStamp == chatEntry.timeStamp;
    }

    @Override
    public final int hashCode() {
        // The fields are combined as (query*31 + response)*31 + folded timeStamp. The fold XORs
        // the high 32 bits into the low 32, so 0x100000002 becomes 2 ^ 1 = 3.
        return (this.query.hashCode() * 31 + this.response.hashCode()) * 31 + ((int) (this.timeStamp ^ (this.timeStamp >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatTable(query=");
        sb.append(this.query);
        sb.append(", response=");
        sb.append(this.response);
        sb.append(", timeStamp=");
        return sb.append(this.timeStamp).append(")").toString();
    }
}

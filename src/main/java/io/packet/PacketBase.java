package io.packet;

import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.pool.ObjectPool;

/**
 * Base of the read packets: a chain of chunks starting at head, the number of bytes left to read
 * and the pool the chunks go back to. noMoreChunks is set once no further chunk can arrive.
 */
public abstract class PacketBase {
    public final ChunkBuffer head;
    public final long remaining;
    public final ObjectPool pool;
    public boolean noMoreChunks;

    public PacketBase(ChunkBuffer head, long remaining, ObjectPool pool) {
        this.head = head;
        this.remaining = remaining;
        this.pool = pool;
    }

    public final long getRemaining() {
        return this.remaining;
    }
}

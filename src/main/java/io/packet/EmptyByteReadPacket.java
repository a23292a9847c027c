package io.packet;

import L7.j_2;
import io.buffer.ChunkBuffer;
import io.pool.ObjectPool;

public final class EmptyByteReadPacket extends PacketBase {
    /**
     * Shared zero-byte packet that uses the empty chunk and its pool.
     */
    public static final EmptyByteReadPacket EMPTY = new EmptyByteReadPacket(ChunkBuffer.EMPTY, 0, ChunkBuffer.EMPTY_POOL);

    public EmptyByteReadPacket(ChunkBuffer head, long remaining, ObjectPool pool) {
        super(head, remaining, pool);
        j_2.e(head, "head");
        j_2.e(pool, "pool");
        // A packet built from a fixed head chunk receives no further chunks
        if (!noMoreChunks) {
            noMoreChunks = true;
        }
    }

    @Override
    public final String toString() {
        // Reports the remaining byte count only, never the contents.
        return "ByteReadPacket(" + getRemaining() + " bytes remaining)";
    }
}

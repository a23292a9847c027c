/*
 * Defines a packet built from one fixed head chunk that accepts no further chunks, plus a shared
 * zero-byte instance.
 */
package io.packet;

import kotlin.jvm.internal.Intrinsics;
import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.pool.ObjectPool;

public final class EmptyByteReadPacket extends PacketBase {
    /**
     * Uses ChunkBuffer's empty chunk and pool with 0 remaining, so getRemaining reports 0 bytes.
     */
    public static final EmptyByteReadPacket EMPTY = new EmptyByteReadPacket(ChunkBuffer.Companion.getEmpty(), 0, ChunkBuffer.Companion.getEmptyPool());

    public EmptyByteReadPacket(ChunkBuffer head, long remaining, ObjectPool pool) {
        super(head, remaining, pool);
        Intrinsics.checkNotNullParameter(head, "head");
        Intrinsics.checkNotNullParameter(pool, "pool");
        // A packet built from a fixed head chunk receives no further chunks
        if (!noMoreChunks) {
            noMoreChunks = true;
        }
    }

    @Override
    public final String toString() {
        return "ByteReadPacket(" + getRemaining() + " bytes remaining)";
    }
}

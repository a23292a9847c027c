package io.packet;

/**
 * Hands out the shared zero-byte packet.
 */
public final class EmptyPacketFactory {
    public final EmptyByteReadPacket getEmpty() {
        return EmptyByteReadPacket.EMPTY;
    }
}

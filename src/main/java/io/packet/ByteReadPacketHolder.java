/*
 * Holds one shared EmptyPacketFactory instance as a static constant.
 */
package io.packet;

public abstract class ByteReadPacketHolder {
    public static final EmptyPacketFactory EMPTY = new EmptyPacketFactory();
}

/*
 * Outgoing content whose whole body is available as one byte array.
 */
package app.content;

public abstract class ByteArrayContent extends OutgoingContent {
    public abstract byte[] getBytes();
}

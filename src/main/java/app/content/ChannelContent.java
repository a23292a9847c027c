/*
 * Outgoing content whose body is read from a ByteReadChannel.
 */
package app.content;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelContent extends OutgoingContent {
    public abstract ByteReadChannel getChannel();
}

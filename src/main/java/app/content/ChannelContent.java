package app.content;

import io.ktor.utils.io.w_2;

public abstract class ChannelContent extends OutgoingContent {
    /**
     * Body is supplied through the returned channel instead of a fixed array.
     */
    public abstract w_2 getChannel();
}

package crypto.keyformat;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Builds a KeyFormat message, starting from its default instance. */
public final class KeyFormatBuilder extends GeneratedMessageLite.Builder {

    public KeyFormatBuilder(KeyFormat defaultInstance) {
        super(defaultInstance);
    }
}

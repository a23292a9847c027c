package defaults;

import android.media.MediaCodec;

/**
 * Default values: VALUE is what a Resolver without a value of its own supplies; create() gives an
 * empty encryption pattern (no encrypted and no clear blocks).
 */
public final class Defaults {
    public static final Defaults VALUE = new Defaults();

    private Defaults() {
    }

    public static MediaCodec.CryptoInfo.Pattern create() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}

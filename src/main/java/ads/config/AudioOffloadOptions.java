/*
 * Holds three audio offload flags, filled from fields O, P and Q of a zzfk, from explicit
 * arguments, or left false, and checks them in build before passing this object to FG. The fields
 * are public and mutable, so build checks whatever values they hold when it is called.
 */
package ads.config;

import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.internal.ads.FG;

public final class AudioOffloadOptions {

    public boolean offloadSupported;

    public boolean gaplessSupported;

    public boolean spatialSupported;

    public AudioOffloadOptions(zzfk audioOffloadOptions) {
        this.offloadSupported = audioOffloadOptions.O;
        this.gaplessSupported = audioOffloadOptions.P;
        this.spatialSupported = audioOffloadOptions.Q;
    }

    public AudioOffloadOptions() {}

    /** Builds an {@link FG} instance. */
    public FG build() {
        // For example, offload=false with gapless=true throws, while all three false passes.
        if (!offloadSupported && (gaplessSupported || spatialSupported)) {
            throw new IllegalStateException(
                    "Secondary offload attribute fields are true but primary"
                            + " isFormatSupported is false");
        }
        return new FG(this);
    }

    public AudioOffloadOptions(boolean offloadSupported, boolean gaplessSupported, boolean spatialSupported) {
        this.offloadSupported = offloadSupported;
        this.gaplessSupported = gaplessSupported;
        this.spatialSupported = spatialSupported;
    }
}

/*
 * Declares a binder interface whose only callback reports an ad click.
 */
package app.ads.callbacks;

import android.os.IInterface;

public interface AdClickListener extends IInterface {
    void onAdClicked();
}

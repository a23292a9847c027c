// Stand-in for an ads SDK internal (unserved ads SDK): the mute-this-ad reason interface that crosses a binder (IMuteThisAdReason).
package app.ads.callbacks;

import android.os.IInterface;

public interface MuteReasonBinder extends IInterface {
    String getDescription();

    String getReasonId();
}

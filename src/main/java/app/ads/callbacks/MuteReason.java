/*
 * Serves a mute reason's description and id as a local binder object, and asInterface turns any
 * IBinder into the MuteReasonBinder interface. N3 answers code 1 with the description and code 2
 * with the id.
 */
package app.ads.callbacks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.t5;

public final class MuteReason extends t5 implements MuteReasonBinder {

    public final String description;
    public final String reasonId;

    public MuteReason(String description, String reasonId) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.description = description;
        this.reasonId = reasonId;
    }

    public static MuteReasonBinder asInterface(IBinder iBinder) {
        // A null binder gives null, and a binder in this process returns its own local object; any
        // other binder is wrapped in a MuteReasonProxy.
        if (iBinder == null) {
            return null;
        }

        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        return (iInterface instanceof MuteReasonBinder) ? (MuteReasonBinder) iInterface : new MuteReasonProxy(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }

    @Override
    public final boolean N3(int code, Parcel in, Parcel out) {
        String reason;

        switch (code) {
            case 1:
                // The no-exception header goes before the string, because that is the order in
                // which a caller reads the reply.
                out.writeNoException();
                reason = description;
                break;
            case 2:
                out.writeNoException();
                reason = reasonId;
                break;

            default:
                return false;
        }

        out.writeString(reason);
        return true;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getReasonId() {
        return reasonId;
    }
}

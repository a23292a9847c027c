// Stand-in for an ads SDK internal (unserved ads SDK): the mediation load listener, o(error) when an ad fails to load.
package events;

import com.google.android.gms.internal.ads.Eb;

public interface EventListener {
    void o(Eb error);
}

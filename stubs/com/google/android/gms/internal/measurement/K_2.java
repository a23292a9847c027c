// Stand-in for the measurement SDK's result callback (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Receives the answer to one call on the measurement service, as a bundle. */
public interface K_2 {
    void a(Bundle result);
}

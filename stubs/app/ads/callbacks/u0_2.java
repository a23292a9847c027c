// Stand-in for the Realtime Database's listen callback (unserved Firebase Realtime Database), under the minified name the app's files use.
package app.ads.callbacks;

import app.tasks.SessionBridge;

/** Kind 14: the answer to a listen request, handed to the listen's completion callback. */
public final class u0_2 {
    public final int kind;
    public final SessionBridge owner;
    public final j5.z_2 onComplete;

    public u0_2(int kind, SessionBridge owner, j5.z_2 onComplete, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.onComplete = onComplete;
    }

    public void onResult(String error) {
        onComplete.a(error);
    }
}

// Stand-in for an ads SDK task class that R8 merged with other small tasks (unserved ads SDK). Kind 6 runs command Q on a background-priority thread; kind 7 tells auth listener Q the state of auth P; kind 15 hands result Q to holder P.
package com.google.android.gms.internal.ads;


import android.os.Process;

import chat.ChatBotHolder;

import com.google.firebase.auth.FirebaseAuth;

public final class zx implements Runnable {
    public final int kind;
    public final Object P;
    public final Object Q;

    public zx(int kind, Object P, Object Q) {
        this.kind = kind;
        this.P = P;
        this.Q = Q;
    }

    public zx(int kind, Object P, Object Q, boolean unused) {
        this(kind, P, Q);
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) Q).run();
                return;
            case 7:
                ((FirebaseAuth.AuthStateListener) Q).onAuthStateChanged((FirebaseAuth) P);
                return;
            case 15:
                ((ChatBotHolder) P).accept(Q);
                return;
            default:
                throw new IllegalStateException("zx kind " + kind);
        }
    }
}

package com.google.android.gms.internal.measurement;

/**
 * A class R8 made from several small ones with three fields: as the subscription-procedure
 * dialog's view binding it holds the root (O), the WhatsApp button (P) and the message (Q); as a
 * goal row's cursor it holds the variable being visited (P) and the row (Q).
 */
public final class h1_2 {
    public Object O;
    public Object P;
    public Object Q;

    public h1_2(Object O, Object P, Object Q) {
        this.O = O;
        this.P = P;
        this.Q = Q;
    }
}

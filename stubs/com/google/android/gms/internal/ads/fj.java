// Stand-in for a view binding that R8 merged with an ads SDK task (unserved ads SDK): views O, P; e() records a request.
package com.google.android.gms.internal.ads;


public class fj {
    public Object O;
    public Object P;
    public Object lastRequest;
    public int lastCode;

    public fj(Object O, Object P) {
        this.O = O;
        this.P = P;
    }

    public void e(Object request, int code) {
        this.lastRequest = request;
        this.lastCode = code;
    }
}

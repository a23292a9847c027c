// Stand-in for an ads SDK internal (unserved ads SDK): the failure of its ad request service, with an error code.
package com.google.android.gms.internal.ads;


public class km extends Exception {
    public final int code;

    public km(int code) {
        this.code = code;
    }

    public km(int code, String message) {
        super(message);
        this.code = code;
    }

    public km(String message, Throwable cause) {
        super(message, cause);
        this.code = 1;
    }
}

// Stand-in for the consent SDK's internal error (unserved UMP consent SDK), with its code.
package gms;

public class FormError extends Exception {
    public final int code;

    public FormError(int code, String message) {
        super(message);
        this.code = code;
    }
}

// Stand-in for a result of the ads SDK (unserved ads SDK): code 0 and a payload, or an error code.
package results;

public final class Result {
    public final int code;
    public final Object payload;

    public Result(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}

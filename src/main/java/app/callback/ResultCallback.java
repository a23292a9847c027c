/*
 * Abstract callback with an error path that takes a message and a success path that takes a K1.a_2
 * value.
 */
package app.callback;

public abstract class ResultCallback {
    public abstract void onError(String str);

    public abstract void onSuccess(K1.a_2 iSolver);
}

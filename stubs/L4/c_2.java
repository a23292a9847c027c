// Stand-in for Firebase App Check's first token-fetch step (unserved firebase-appcheck), under the minified name the app's files use.
package L4;

import java.util.concurrent.Callable;

/** Kind 1: builds, on the provider's executor, the request that the next steps send. */
public final class c_2 implements Callable {
    public final int kind;
    public final Object provider;
    public final Object request;

    public c_2(int kind, Object provider, Object request) {
        this.kind = kind;
        this.provider = provider;
        this.request = request;
    }

    @Override
    public Object call() {
        return request;
    }
}

/*
 * Creates each pool thread around a zx wrapper that is given this factory and the submitted
 * runnable.
 */
package app.tasks;

import com.google.android.gms.internal.ads.zx;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable command) {
        return new Thread(new zx(6, this, command, false));
    }
}

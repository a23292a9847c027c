/*
 * Holds one process-wide instance, built when the class is initialized, that owns a handler, a
 * cache and a storage object.
 */
package app.ads.callbacks;

import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.us;

public final class AdServiceLocator {

    public static final AdServiceLocator instance = new AdServiceLocator();

    public final us handler;
    public final com.google.android.gms.internal.ads.l_2     cache;
    public final u7_2     storage;

    /**
     * Each field is assigned exactly once here, so all three are set before instance can be read.
     */
    public AdServiceLocator() {
        us newHandler;
        com.google.android.gms.internal.ads.l_2 newCache;
        u7_2 newStorage;

        newHandler = new us(6);
        newCache = new com.google.android.gms.internal.ads.l_2(28);
        newStorage = new u7_2();

        this.handler = newHandler;
        this.cache = newCache;
        this.storage = newStorage;
    }

}

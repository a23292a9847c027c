/*
 * Supplies new empty MutableLiveData holders to the view model's lazy properties. Three shared
 * instances exist, differing only in variant; Lazy calls invoke once and caches the result, so
 * each property gets its own holder.
 */
package app.chat;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory extends Lambda implements Function0 {
    public static final LiveDataFactory liveDataFirst = new LiveDataFactory(0, 0);
    public static final LiveDataFactory liveDataSecond = new LiveDataFactory(0, 1);
    public static final LiveDataFactory liveDataThird = new LiveDataFactory(0, 2);
    public final int variant;

    /**
     * Arity is passed as 0 by every shared instance, matching a no-argument function.
     */
    public LiveDataFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Every variant supplies a fresh, empty live data holder.
        switch (this.variant) {
            case 0:
                return new MutableLiveData();
            case 1:
                return new MutableLiveData();
            default:
                return new MutableLiveData();
        }
    }
}

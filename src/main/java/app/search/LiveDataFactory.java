/*
 * Supplies MutableLiveData objects through the Kotlin Function0 interface, with seven shared
 * factory objects numbered 0 to 6.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Every factoryId, including ids above 6, gives a new MutableLiveData on each invoke(). Nothing is cached, so
 * callers must keep the returned instance.
 */
public final class LiveDataFactory extends Lambda implements Function0 {
    /**
     * Each shared instance passes 0 to Lambda as its arity, which matches the zero arguments of
     * Function0; only factoryId differs between them.
     */
    public static final LiveDataFactory factory0 = new LiveDataFactory(0, 0);
    public static final LiveDataFactory factory1 = new LiveDataFactory(0, 1);
    public static final LiveDataFactory factory2 = new LiveDataFactory(0, 2);
    public static final LiveDataFactory factory3 = new LiveDataFactory(0, 3);
    public static final LiveDataFactory factory4 = new LiveDataFactory(0, 4);
    public static final LiveDataFactory factory5 = new LiveDataFactory(0, 5);
    public static final LiveDataFactory factory6 = new LiveDataFactory(0, 6);
    public final int factoryId;

    public LiveDataFactory(int i, int factoryId) {
        super(i);
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        // Every branch builds the same type, so factoryId only tells instances apart and has no
        // effect on the result.
        switch (factoryId) {
            case 0:
                return new MutableLiveData();
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData();
            case 3:
                return new MutableLiveData();
            case 4:
                return new MutableLiveData();
            case 5:
                return new MutableLiveData();
            default:
                return new MutableLiveData();
        }
    }
}

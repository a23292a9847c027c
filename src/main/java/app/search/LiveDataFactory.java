package app.search;

import androidx.lifecycle.D_2;

import app.functions.Producer;
import app.runtime.LambdaBase;

/**
 * Every factoryId, including ids above 6, gives a new D_2 on each invoke(). Nothing is cached, so
 * callers must keep the returned instance.
 */
public final class LiveDataFactory extends LambdaBase implements Producer {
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
        switch (factoryId) {
            case 0:
                return new D_2();
            case 1:
                return new D_2();
            case 2:
                return new D_2();
            case 3:
                return new D_2();
            case 4:
                return new D_2();
            case 5:
                return new D_2();
            default:
                return new D_2();
        }
    }
}

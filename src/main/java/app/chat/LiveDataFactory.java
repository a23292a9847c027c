package app.chat;

import internal.Lambda;

import functions.Function0;

import androidx.lifecycle.D_2;

public final class LiveDataFactory extends Lambda implements Function0 {
    public static final LiveDataFactory liveDataFirst = new LiveDataFactory(0, 0);
    public static final LiveDataFactory liveDataSecond = new LiveDataFactory(0, 1);
    public static final LiveDataFactory liveDataThird = new LiveDataFactory(0, 2);
    /**
     * All three variants build the same type, so variant only tells the three shared instances
     * apart, one per lazy field.
     */
    public final int variant;

    public LiveDataFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Every variant supplies a fresh, empty live data holder.
        switch (this.variant) {
            case 0:
                return new D_2();
            case 1:
                return new D_2();
            default:
                return new D_2();
        }
    }
}

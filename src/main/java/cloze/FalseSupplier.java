/*
 * Kotlin zero-argument function that always returns Boolean.FALSE; INSTANCE is the shared
 * instance, built with arity 0.
 */
package cloze;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier(int i) {
        super(i);
    }
}

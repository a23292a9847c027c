package base;

import app.crypto.keyset.KeysetHolder;

import kotlin.jvm.functions.Function0;

/**
 * Builds the lazy third slot of a KeysetHolder: kind 18 gives a fresh KeysetHolder of kind 18,
 * whose first slot is the lock object it holds.
 */
public final class LazyFactory implements Function0<Object> {
    public final KeysetHolder owner;
    public final int kind;

    public LazyFactory(KeysetHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new KeysetHolder(kind);
    }
}

package tostring;

import support.ValueHolder;

/**
 * An entry of KeysetHolder's toString chain that was added without a name.
 */
public final class UnnamedValueHolder extends ValueHolder {
}

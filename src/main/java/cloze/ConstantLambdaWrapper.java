/*
 * Navigate-up listener backed by FalseSupplier, so onNavigateUp always returns false and reports
 * up navigation as not handled.
 */
package cloze;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import androidx.navigation.ui.AppBarConfiguration;

// Adapter whose delegate is FalseSupplier; equality and hash follow that delegate
public final class ConstantLambdaWrapper implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
        return FalseSupplier.INSTANCE;
    }

    @Override
    public final boolean onNavigateUp() {
        return ((Boolean) FalseSupplier.INSTANCE.invoke()).booleanValue();
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ConstantLambdaWrapper whose delegate equals
        // FalseSupplier.INSTANCE, and hashCode agrees because both use that same instance.
        if (!(obj instanceof ConstantLambdaWrapper) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return FalseSupplier.INSTANCE.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }
}

/*
 * Zero-argument function whose result depends on kind: kinds 0, 1 and 2 return the classifier of
 * the first KType in arguments, and any other kind returns the arguments list itself.
 */
package serialization;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KType;

import java.util.List;

public final class DescriptorLambda extends Lambda implements Function0 {
    public final int kind;
    public final List arguments;

    public DescriptorLambda(int i, List list) {
        super(0);
        this.kind = i;
        this.arguments = list;
    }

    @Override
    public final Object invoke() {
        // An empty list makes kinds 0 to 2 throw IndexOutOfBoundsException when invoked.
        switch (this.kind) {
            case 0:
                return ((KType) this.arguments.get(0)).getClassifier();
            case 1:
                return ((KType) this.arguments.get(0)).getClassifier();
            case 2:
                return ((KType) this.arguments.get(0)).getClassifier();
            default:
                return this.arguments;
        }
    }
}

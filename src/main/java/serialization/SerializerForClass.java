/*
 * Function from a KClass to its kotlinx serializer, or null when the library finds none; the
 * NULLABLE variant wraps a found serializer so that it also accepts null.
 */
package serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerForClass extends Lambda implements Function1 {
    /**
     * The first argument, 1, is the arity passed to Lambda; variant 0 is NON_NULL and any other
     * value behaves as NULLABLE.
     */
    public static final SerializerForClass NON_NULL = new SerializerForClass(1, 0);
    public static final SerializerForClass NULLABLE = new SerializerForClass(1, 1);
    public final int variant;

    public SerializerForClass(int i, int i2) {
        super(i);

        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        KClass clazz = (KClass) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(clazz, "it");
                kotlinx.serialization.KSerializer codec = SerializersKt.serializerOrNull(clazz);
                return codec;
            default:
                Intrinsics.checkNotNullParameter(clazz, "it");
                kotlinx.serialization.KSerializer serializer = SerializersKt.serializerOrNull(clazz);
                // A class without a serializer gives null in both variants, not a nullable
                // wrapper.
                if (serializer != null) {
                    return BuiltinSerializersKt.getNullable(serializer);
                }
                return null;
        }
    }
}

/*
 * Function from a KClass and its list of type-argument KTypes to a parametrized serializer. It
 * first resolves a serializer for each argument in the empty serializers module. NON_NULL returns
 * the result as is, and NULLABLE wraps a non-null result with getNullable.
 */
package serialization;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.modules.SerializersModuleKt;

import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.ArrayList;
import java.util.List;

public final class SerializerForTypes extends Lambda implements Function2 {
    /**
     * Arity 2 for Lambda; variant 0 selects the plain result, and any other value selects the
     * nullable wrapping.
     */
    public static final SerializerForTypes NON_NULL = new SerializerForTypes(2, 0);
    public static final SerializerForTypes NULLABLE = new SerializerForTypes(2, 1);
    public final int variant;

    public SerializerForTypes(int i, int i2) {
        super(i);

        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        KClass clazz = (KClass) obj;
        List types = (List) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Argument serializers come from the empty module only, so no contextually
                // registered serializer can be found here; a null list fails checkNotNull with a
                // NullPointerException.
                List argSerializers = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(argSerializers);
                // Passed as a deferred supplier: the first type argument's classifier is read only
                // if the lookup calls it.
                DescriptorLambda generator = new DescriptorLambda(0, types);
                kotlinx.serialization.KSerializer codec = SerializersKt.parametrizedSerializerOrNull(clazz, argSerializers, generator);
                return codec;
            default:
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                List argSerializers1 = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(argSerializers1);
                DescriptorLambda generator1 = new DescriptorLambda(1, types);
                kotlinx.serialization.KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(clazz, argSerializers1, generator1);
                if (serializer != null) {
                    return BuiltinSerializersKt.getNullable(serializer);
                }
                return null;
        }
    }
}

/*
 * Holds four process-wide serializer caches, all built when the class is first initialized. Two
 * look up non-null and nullable serializers by class, through SerializerForClass. The other two
 * look them up by class plus type arguments, through SerializerForTypes. Callers pick the cache by
 * whether they have type arguments and whether null must be accepted.
 */
package serialization;

import com.google.android.gms.internal.measurement.h1_2;

import appset.AdsController;

import observable.ObservableValue;

import binding.DeleteFilePromptBinding;

import caching.CacheSupport;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.internal.ParametrizedSerializerCache;

public abstract class SerializerRegistry {
    /**
     * Static finals, so all four are created together in the static block and never replaced.
     */
    public static final SerializerCache classSerializer;
    public static final SerializerCache nullableClassSerializer;
    public static final ParametrizedSerializerCache typeSerializer;
    public static final ParametrizedSerializerCache nullableTypeSerializer;

    static {
        SerializerForClass serializerForClass = SerializerForClass.NON_NULL;
        // The class lookups are cached per class (AdsController), the type lookups per class and
        // type arguments (ObservableValue), whether or not ClassValue is available.
        classSerializer = new AdsController(serializerForClass);
        SerializerForClass serializerForClass2 = SerializerForClass.NULLABLE;
        nullableClassSerializer = new AdsController(serializerForClass2);
        SerializerForTypes serializerForTypes = SerializerForTypes.NON_NULL;
        typeSerializer = new ObservableValue(serializerForTypes);
        SerializerForTypes serializerForTypes2 = SerializerForTypes.NULLABLE;
        nullableTypeSerializer = new ObservableValue(serializerForTypes2);
    }
}

package serialization;

import com.google.android.gms.internal.measurement.h1_2;

import appset.AdsController;

import observable.ObservableValue;

import binding.DeleteFilePromptBinding;

import caching.CacheSupport;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.internal.ParametrizedSerializerCache;

/**
 * Four lookup caches built once at class initialization, one per lookup function, so plain and
 * nullable results are stored apart.
 */
public abstract class SerializerRegistry {
    public static final SerializerCache classSerializer;
    public static final SerializerCache nullableClassSerializer;
    public static final ParametrizedSerializerCache typeSerializer;
    public static final ParametrizedSerializerCache nullableTypeSerializer;

    static {
        SerializerForClass serializerForClass = SerializerForClass.NON_NULL;
        // CacheSupport.available decides which cache implementation wraps the lookup; the same
        // choice applies to all four.
        classSerializer = CacheSupport.available ? new h1_2(serializerForClass) : new AdsController(serializerForClass);
        SerializerForClass serializerForClass2 = SerializerForClass.NULLABLE;
        nullableClassSerializer = CacheSupport.available ? new h1_2(serializerForClass2) : new AdsController(serializerForClass2);
        SerializerForTypes serializerForTypes = SerializerForTypes.NON_NULL;
        typeSerializer = CacheSupport.available ? new ObservableValue(serializerForTypes) : new DeleteFilePromptBinding(serializerForTypes);
        SerializerForTypes serializerForTypes2 = SerializerForTypes.NULLABLE;
        nullableTypeSerializer = CacheSupport.available ? new ObservableValue(serializerForTypes2) : new DeleteFilePromptBinding(serializerForTypes2);
    }
}

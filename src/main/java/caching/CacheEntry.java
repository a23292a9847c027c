package caching;

import kotlinx.serialization.KSerializer;

/** One entry of a per-class serializer cache: the serializer found for the class, null when none is. */
public final class CacheEntry {
    public final KSerializer serializer;

    public CacheEntry(KSerializer serializer) {
        this.serializer = serializer;
    }
}

package caching;

/**
 * Whether java.lang.ClassValue can be used for the serializer caches (it is missing on older
 * Android versions); SerializerRegistry picks the ClassValue-backed caches when it is, else the
 * ConcurrentHashMap-backed ones.
 */
public abstract class CacheSupport {
    public static final boolean available;

    static {
        boolean found;
        try {
            Class.forName("java.lang.ClassValue");
            found = true;
        } catch (Throwable unused) {
            found = false;
        }
        available = found;
    }
}

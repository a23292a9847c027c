// Stand-in for Firebase's event bus event (not served): the type and payload of a published event.
package parcel;

public final class ClassUtils {
    public final Class<?> type;
    public final Object payload;

    public ClassUtils(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}

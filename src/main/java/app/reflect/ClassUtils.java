package app.reflect;

/** The static helpers under the name this package's callers use; everything is in theme.ClassUtils. */
public final class ClassUtils extends theme.ClassUtils {
    private ClassUtils() {
    }
}

package shape;

import java.lang.reflect.Constructor;

/**
 * Reaches constructors and methods that a library keeps to itself, for the library code that was
 * copied into the project with its own access (CompositeProvider's view-model factory, the
 * search-box watcher of SwitchingTextWatcher).
 */
public final class LibraryAccess {
    private LibraryAccess() {
    }

    /** Calls a method of a library class that the library keeps to itself. */
    public static Object call(Object receiver, Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + owner.getName() + "." + name, e);
        }
    }

    public static Object construct(String className, Class<?>[] types, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}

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

    /** Calls a method without parameters that a library class keeps to itself. */
    public static Object call(Object receiver, Class<?> owner, String name) {
        return call(receiver, owner, name, new Class<?>[0]);
    }

    /** Reads a field that a library class keeps to itself. */
    public static Object get(Object receiver, Class<?> owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + owner.getName() + "." + name, e);
        }
    }

    /** Writes a field that a library class keeps to itself. */
    public static void set(Object receiver, Class<?> owner, String name, Object value) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(receiver, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot write " + owner.getName() + "." + name, e);
        }
    }

    /** As call, but hands on the RemoteException (or unchecked exception) that the method throws. */
    public static Object callRemote(Object receiver, Class<?> owner, String name, Class<?>[] types, Object... args) throws android.os.RemoteException {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof android.os.RemoteException) {
                throw (android.os.RemoteException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Cannot call " + owner.getName() + "." + name, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + owner.getName() + "." + name, e);
        }
    }

    /** A library class that is not public, by name (for get/set/call on its members). */
    public static Class<?> type(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No class " + className, e);
        }
    }
}

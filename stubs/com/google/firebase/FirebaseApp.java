// Stand-in for the Firebase app (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice): the app's start-up record that the other
// Firebase parts hang on, and the registry of its components.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One app per process, named "[DEFAULT]", set up by initialize. Components are made on first
 * request from their public constructor: the app and the context are handed in; a provider this
 * stand-in has nothing for is handed in empty (every call answers null).
 */
public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final String DATA_COLLECTION_KEY = "firebase_data_collection_default_enabled";

    private static FirebaseApp instance;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Sets up the default app once; later calls return it. */
    public static synchronized FirebaseApp initialize(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseApp(app == null ? context : app);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public static FirebaseApp getInstance(String name) {
        if (!DEFAULT_APP_NAME.equals(name)) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return getInstance();
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }

    public Context getApplicationContext() {
        return context;
    }

    /** The app's name and package, each Base64 (URL-safe), joined by '+'; keys per-app storage. */
    public String getPersistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(getName().getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(context.getPackageName().getBytes(StandardCharsets.UTF_8), flags);
    }

    /** The manifest's meta-data firebase_data_collection_default_enabled; true when absent. */
    public boolean isDataCollectionEnabled() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null || !meta.containsKey(DATA_COLLECTION_KEY) || meta.getBoolean(DATA_COLLECTION_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** The app's component of the given class, made on first request. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            component = create(type);
            components.put(type, component);
        }
        return (T) component;
    }

    private Object create(Class<?> type) {
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            Object[] args = new Object[params.length];
            boolean usable = true;
            for (int i = 0; i < params.length; i++) {
                Class<?> p = params[i];
                if (p.isInstance(this)) {
                    args[i] = this;
                } else if (p.isInstance(context)) {
                    args[i] = context;
                } else if (p.isInterface()) {
                    args[i] = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {p},
                            (proxy, method, a) -> {
                                switch (method.getName()) {
                                    case "toString": return "empty " + p.getName();
                                    case "hashCode": return System.identityHashCode(proxy);
                                    case "equals": return proxy == a[0];
                                    default: return null;
                                }
                            });
                } else {
                    usable = false;
                    break;
                }
            }
            if (usable) {
                try {
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create component " + type.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("No component of type " + type.getName() + " in " + getName());
    }
}

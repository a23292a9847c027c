/*
 * Shared state for ConnectionListener: a volatile listener, a volatile requestConfig and a message
 * list. The deferred constructor installs placeholders and registers a ConnectionListener. The
 * store constructor only sets listeners, leaving listener and requestConfig null.
 */
package app.shared;

import O4.p_2;

import java.util.ArrayList;

import n0.i_2;

// Registry that manages listener registry state.
public final class ListenerRegistry {
    public volatile Object requestConfig;
    public volatile Object listener;
    public final Object listeners;

    public ListenerRegistry(p_2 deferred) {
        T4.b_2 defaultListener = new T4.b_2();
        ServiceHelper defaultConfig = new ServiceHelper(11);
        this.listener = defaultListener;
        this.listeners = new ArrayList();
        this.requestConfig = defaultConfig;
        deferred.a(new ConnectionListener(this));
    }

    public ListenerRegistry(i_2 store) {
        this.listeners = store;
    }
}

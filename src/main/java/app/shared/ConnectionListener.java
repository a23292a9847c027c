/*
 * Links a ListenerRegistry to an object that arrives later through e. Until then the registry
 * keeps its constructor placeholders. While the current listener is a T4.b_2, j also appends each
 * message to registry.listeners as well as forwarding it. Once e gets a handle under "clx" or
 * "crash", it installs handlerSink and timedLogger as the registry's listener and requestConfig. r
 * forwards to whichever requestConfig is current.
 */
package app.shared;

import U4.o_2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import q1.l_2;

// Connects the registry to the provider once it becomes available.
public final class ConnectionListener implements T4.a_2, S4.a_2, C5.a_2 {
    public final ListenerRegistry registry;

    public ConnectionListener(ListenerRegistry connection) {
        this.registry = connection;
    }

    @Override
    public void e(C5.b_2 builder) {
        ListenerRegistry connection = this.registry;
        E4.a_2 api = (E4.a_2) builder.get();
        E1.c_2 logger = new E1.c_2(api, 12);
        O1.b_2 callbacks = new O1.b_2(3, false);
        E4.b_2 connector = (E4.b_2) api;
        E4.d_2 handle = connector.a("clx", callbacks);
        // When nothing is returned for "clx", the lookup is retried under "crash"; if both return
        // null, the registry keeps its placeholders.
        if (handle == null) {
            handle = connector.a("crash", callbacks);
        }
        if (handle != null) {
            u7.d_2 handlerSink = new u7.d_2();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            l_2 timedLogger = new l_2();
            timedLogger.Q = new Object();
            timedLogger.O = logger;
            timedLogger.P = timeUnit;
            // Holding the registry lock, which j also takes, means no message can be appended to
            // listeners between this loop and the switch to handlerSink.
            synchronized (connection) {
                // Each queued message is assigned to handlerSink.O in turn, so O ends up holding
                // the last one; with an empty list it is never assigned.
                for (o_2 handler : (ArrayList<o_2>) connection.listeners) {
                    handlerSink.O = handler;
                }
                // callbacks was already passed to connector.a, and it receives handlerSink and
                // timedLogger only here, after a handle was found.
                callbacks.Q = handlerSink;
                callbacks.P = timedLogger;
                connection.listener = handlerSink;
                connection.requestConfig = timedLogger;
            }
        }
    }

    @Override
    public void j(o_2 message) {
        ListenerRegistry connection = this.registry;
        synchronized (connection) {
            T4.a_2 listener = (T4.a_2) connection.listener;
            // Messages are queued only while the listener is a T4.b_2, as the default one is; the
            // message is forwarded to the current listener in every case.
            if (listener instanceof T4.b_2) {
                ((ArrayList) connection.listeners).add(message);
            }
            ((T4.a_2) connection.listener).j(message);
        }
    }

    /**
     * Not synchronized; it reads the volatile requestConfig, which is the ServiceHelper(11)
     * placeholder (whose r ignores the bundle) until e installs timedLogger.
     */
    @Override
    public void r(Bundle state) {
        ((S4.a_2) this.registry.requestConfig).r(state);
    }
}

// Stand-in for a Firebase components internal (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice): Firebase's shared executors: a background, b lite, c blocking, each made on first use.
package com.google.firebase.concurrent;

import android.os.Process;

import app.components.LazyValue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorsRegistrar {
    public static final LazyValue<ScheduledExecutorService> a = new LazyValue<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), factory("Firebase Background", Process.THREAD_PRIORITY_BACKGROUND)));
    public static final LazyValue<ScheduledExecutorService> b = new LazyValue<>(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors(), factory("Firebase Lite", Process.THREAD_PRIORITY_DEFAULT)));
    public static final LazyValue<ScheduledExecutorService> c = new LazyValue<>(() -> Executors.newScheduledThreadPool(4, factory("Firebase Blocking", Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_LESS_FAVORABLE)));

    private ExecutorsRegistrar() {
    }

    private static ThreadFactory factory(String name, int priority) {
        return command -> {
            Thread thread = new Thread(() -> {
                Process.setThreadPriority(priority);
                command.run();
            }, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}

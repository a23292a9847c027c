// Stand-in for an ads SDK internal (unserved ads SDK): its executor that also hands back a future for a task, a().
package com.google.android.gms.internal.ads;


import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class fd implements Executor {
    private final ListeningExecutorService service;

    public fd(ExecutorService service) {
        this.service = MoreExecutors.listeningDecorator(service);
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }

    public <T> ListenableFuture<T> a(Callable<T> task) {
        return service.submit(task);
    }
}

package app.lorvara;

import result.FutureResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class NetworkFuture implements Future {
    public boolean cancelled;
    public NetworkTask task;

    public NetworkFuture(NetworkTask networkTask) {
        this.task = networkTask;
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean z) {
        if (!this.cancelled) {
            this.task.cancel();
            this.cancelled = true;
        }
        return true;
    }

    @Override // java.util.concurrent.Future
    public Object get() throws InterruptedException, ExecutionException {
        return getResult();
    }

    @Override // java.util.concurrent.Future
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return getResultWithTimeout();
    }

    public FutureResult getResult() throws InterruptedException, ExecutionException {
        throw new RuntimeException("NOT SUPPORT!");
    }

    public FutureResult getResultWithTimeout() throws InterruptedException, ExecutionException, TimeoutException {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        throw new RuntimeException("NOT SUPPORT!");
    }
}

/*
 * Forwards every ExecutorService method it defines to the delegate of WrappedExecutorService by
 * downcasting this. Only that subclass, or one below it, can extend this class: any other subclass
 * throws ClassCastException on its first call. execute is not defined here, so subclasses must
 * supply it. Lifecycle calls such as shutdown and awaitTermination act on the delegate, so this
 * wrapper and the delegate share one running state.
 */
package app.graphics;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import sdkinternal.WrappedExecutorService;

/**
 * The methods are final, so a subclass cannot intercept submissions here and can only change
 * behaviour through execute.
 */
public abstract class ForwardingExecutorService implements ExecutorService {

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return ((WrappedExecutorService) this).delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return ((WrappedExecutorService) this).delegate.invokeAny(collection);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return ((WrappedExecutorService) this).delegate.submit(runnable);
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return ((WrappedExecutorService) this).delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((WrappedExecutorService) this).delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return ((WrappedExecutorService) this).delegate.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return ((WrappedExecutorService) this).delegate.submit(callable);
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // The result is the delegate's own: true once it has terminated within the timeout.
        return ((WrappedExecutorService) this).delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final boolean isShutdown() {
        return ((WrappedExecutorService) this).delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return ((WrappedExecutorService) this).delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        ((WrappedExecutorService) this).delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // The tasks returned are those the delegate had queued and never started.
        return ((WrappedExecutorService) this).delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        // Even the string form is the delegate's, so logs show the wrapped executor rather than
        // this wrapper.
        return ((WrappedExecutorService) this).delegate.toString();
    }
}

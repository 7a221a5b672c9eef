/*
 * Wraps each runnable in a mode-1 TrampolineRunnable before passing it to the delegate, so every
 * created thread installs its own empty task deque before running its work.
 */
package mlkit.internal;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;

    public ThreadFactoryWrapper(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return delegate.newThread(new TrampolineRunnable(runnable, 1));
    }
}

/*
 * Disposable handle that, when disposed, cancels its Runnable by calling removeCallbacks with it
 * on the host's handler.
 */
package handler;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {

    public final HandlerHost host;

    public final Runnable task;

    public HandlerDisposable(HandlerHost host, Runnable runnable) {
        this.host = host;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        host.handler.removeCallbacks(task);
    }
}

/*
 * Executor that posts each runnable to the handler on the shared MlHandler looper.
 */
package mlkit.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(@NonNull Runnable runnable) {
        MlHandler.getInstance().handler.post(runnable);
    }
}

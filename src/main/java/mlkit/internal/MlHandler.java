/*
 * Lazily creates one process-wide HandlerThread named MLHandler and keeps a TaskHandler on its
 * looper. submitCallable wraps a callable together with a new task completion source, posts it to
 * that thread through MainThreadExecutor and returns the completion source's task without waiting.
 */
package mlkit.internal;

import android.os.HandlerThread;
import android.os.Looper;

import handlers.TaskHandler;

import java.util.concurrent.Callable;

public final class MlHandler {
    public static final Object LOCK = new Object();
    public static MlHandler instance;
    public final TaskHandler handler;

    public MlHandler(Looper looper) {
        this.handler = new TaskHandler(looper);
        Looper.getMainLooper();
    }

    public static MlHandler getInstance() {
        // Holding LOCK means concurrent first calls start only one thread and all callers share
        // one instance.
        synchronized (LOCK) {
            if (instance == null) {
                // The looper is read only after start, once the thread is running.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                instance = new MlHandler(handlerThread.getLooper());
            }
            return instance;
        }
    }

    public static com.google.android.gms.tasks.k_2 submitCallable(Callable callable) {
        com.google.android.gms.tasks.c taskCompletionSource = new com.google.android.gms.tasks.c();
        Runnable runnable = new com.google.common.util.concurrent.b_2(9, callable, taskCompletionSource);

        MainThreadExecutor.INSTANCE.execute(runnable);

        return taskCompletionSource.a;
    }
}

/*
 * Runs nested submissions on one thread after the current task, not inside it. Mode 0 appends its
 * task to the thread's TASK_QUEUE deque and drains it; any other mode installs a new empty deque
 * and runs its task.
 */
package mlkit.internal;

import clientbase.Checks;

import java.util.ArrayDeque;
import java.util.Deque;

public final class TrampolineRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public TrampolineRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Fails on threads whose deque was never installed by a non-zero-mode wrapper.
                Deque deque = (Deque) MlKitThreadPool.TASK_QUEUE.get();
                Checks.checkNotNull(deque);
                Runnable runnable = this.task;
                deque.add(runnable);
                // A task already running on this thread drains the queue; nested tasks only enqueue.
                if (deque.size() > 1) {
                    return;
                }
                // Example: A runs and submits B, so the deque is [A, B] and B returns; after A
                // finishes, A is removed, B is peeked and run, and the loop ends once the deque is
                // empty.
                do {
                    runnable.run();

                    deque.removeFirst();
                    runnable = (Runnable) deque.peekFirst();
                } while (runnable != null);
                return;

            default:
                MlKitThreadPool.TASK_QUEUE.set(new ArrayDeque());
                this.task.run();
        }
    }
}

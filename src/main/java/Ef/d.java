/*
 * A thread with three run modes, fixed by which constructor built it. The name-only constructor
 * gives mode 0: a loop that, under g_2's shared lock, takes the value from c.c() and then calls
 * timedOut on it outside the lock. The Runnable constructor gives mode 2, which lowers priority
 * and runs that Runnable. The group-and-name constructor gives mode 1, which drops to the lowest
 * priority and blocks in wait until interrupted.
 */
package Ef;

import android.os.Process;

import java.util.concurrent.locks.Lock;

public final class d extends Thread {
    /**
     * Run mode is 0 for the name-only constructor, 2 for the Runnable one and 1 for the
     * group-and-name one.
     */
    public final int a;

    public d(String name) {
        super(name);
        this.a = 0;
    }

    public d(Runnable runnable) {
        super(runnable);
        this.a = 2;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // An interrupt lands in the catch below and restarts this loop, so mode 0 ends
                // only through the return inside the locked block.
                while (true) {
                    try {
                        while (true) {
                            g_2.access$getCompanion$p().getClass();
                            Lock lock = g_2.access$getLock$cp();
                            lock.lock();
                            g_2 timeout;
                            try {
                                g_2.access$getCompanion$p().getClass();
                                timeout = c.c();
                                // the head itself coming back means the queue is empty: stop the thread
                                if (timeout == g_2.access$getHead$cp()) {
                                    g_2.access$getCompanion$p();
                                    g_2.access$setHead$cp(null);
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // timedOut runs after unlock, so the callback never holds the shared
                            // lock; a null result just loops again.
                            if (timeout != null) {
                                timeout.timedOut();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
            case 1:
                // On Android a higher niceness means a lower priority, and 19 is the lowest.
                Process.setThreadPriority(19);
                // parks the thread until it is interrupted
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            default:
                // Niceness 9 is below the default priority; Thread.run then runs the Runnable
                // given to the constructor.
                Process.setThreadPriority(9);
                super.run();
                return;
        }
    }

    public d(ThreadGroup group, String name) {
        super(group, name);
        this.a = 1;
    }
}

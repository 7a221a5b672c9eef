/*
 * A closable resource that counts the handles it has given out. close sets the closed flag under
 * the lock c, and calls the abstract a() only if the count is zero at that moment. i() and j()
 * throw IllegalStateException once the resource is closed. Otherwise i() returns d(), and j()
 * raises the count before returning a new n_2 built from this and the position.
 */
package Ef;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class o_2 implements Closeable {
    /**
     * Closed flag, set only by close and checked under c by close, i and j.
     */
    public boolean a;
    /**
     * Number of handles made by j; close skips a() while it is nonzero.
     */
    public int b;
    public final ReentrantLock c = new ReentrantLock();

    public abstract void a();

    public abstract int c(long offset, byte[] array, int arrayOffset, int byteCount);

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ReentrantLock lock = this.c;
        lock.lock();
        int openCount;
        try {
            if (this.a) {
                // A repeat close returns here, so close calls a() at most once.
                return;
            }
            this.a = true;
            openCount = this.b;
        } finally {
            lock.unlock();
        }
        // the underlying resource is released only once no handle is open
        if (openCount != 0) {
            return;
        }
        a();
    }

    public abstract long d() throws IOException;

    public final long i() throws IOException {
        ReentrantLock lock = this.c;
        lock.lock();
        try {
            if (this.a) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        return d();
    }

    public final n_2 j(long position) {
        ReentrantLock lock = this.c;
        lock.lock();
        try {
            if (this.a) {
                throw new IllegalStateException("closed");
            }
            this.b++;
        } finally {
            lock.unlock();
        }
        return new n_2(this, position);
    }
}

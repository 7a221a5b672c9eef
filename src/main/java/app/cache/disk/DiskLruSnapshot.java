/*
 * Gives read access to one entry and releases it on close. close does nothing after its first
 * call. Under the cache lock it decrements the entry's snapshot count, and when the last snapshot
 * of an entry marked writable closes, it calls the cache's removeEntry.
 */
package app.cache.disk;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class DiskLruSnapshot implements AutoCloseable {
    public final DiskLruCache cache;
    public boolean closed;
    public final DiskLruEntry entry;

    public DiskLruSnapshot(DiskLruCache diskLruCache, DiskLruEntry diskLruEntry) {
        this.cache = diskLruCache;
        this.entry = diskLruEntry;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Setting this before taking the lock makes a second close return at once, so it cannot
        // decrement the count twice.
        this.closed = true;
        DiskLruCache diskLruCache = this.cache;
        synchronized (diskLruCache.lock) {
            DiskLruEntry diskLruEntry = this.entry;
            int i = diskLruEntry.lockingSourceCount - 1;
            diskLruEntry.lockingSourceCount = i;
            if (i == 0 && diskLruEntry.writable) {
                try {
                    diskLruCache.removeEntry(diskLruEntry);
                } catch (IOException e) {
                    // This close declares no checked exceptions, so a removal IOException is
                    // wrapped as an UncheckedIOException.
                    throw new UncheckedIOException(e);
                }
            }
        }
    }
}

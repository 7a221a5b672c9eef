/*
 * Tracks one cache key: two clean file paths and two matching temporary paths, their lengths, the
 * current editor, and how many open snapshots hold the entry. snapshot returns a DiskLruSnapshot
 * only when the entry is readable, has no editor, is not marked writable, and all its clean files
 * still exist. If a clean file is missing, it calls the cache's removeEntry and returns null.
 */
package app.cache.disk;

import Ef.F_2;

import data.store.StateHolder;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskLruEntry {
    public final DiskLruCache cache;
    public final ArrayList cleanFiles;
    public StateHolder currentEditor;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    /**
     * Count of open snapshots. snapshot increments it and DiskLruSnapshot.close decrements it.
     */
    public int lockingSourceCount;
    public boolean readable;
    public boolean writable;

    public DiskLruEntry(DiskLruCache diskLruCache, String str) {
        this.cache = diskLruCache;
        this.key = str;
        diskLruCache.getClass();
        // Two slots per entry. The lengths and both file lists are sized to match the loop below.
        this.lengths = new long[2];
        diskLruCache.getClass();
        this.cleanFiles = new ArrayList(2);
        diskLruCache.getClass();
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        diskLruCache.getClass();
        // For key "k" the loop builds clean names "k.0" and "k.1" and dirty names "k.0.tmp" and
        // "k.1.tmp", each passed to the cache directory's j. Resetting the length to just after
        // the dot lets one builder serve every name.
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.j(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.j(sb.toString()));
            sb.setLength(length);
        }
    }

    public final DiskLruSnapshot snapshot() {
        if (!this.readable) {
            return null;
        }
        StateHolder stateHolder = this.currentEditor;
        if (stateHolder != null || this.writable) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (!this.cache.fileSystem.exists((F_2) arrayList.get(i))) {
                // A failing removal is ignored, and the caller still gets null.
                try {
                    this.cache.removeEntry(this);
                } catch (IOException unused) {
                }
                return null;
            }
        }
        // Each returned snapshot must be closed, or this count never drops back to 0.
        this.lockingSourceCount++;
        return new DiskLruSnapshot(this.cache, this);
    }
}

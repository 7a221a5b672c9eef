/*
 * Runs one maintenance pass on a DiskLruCache as a coroutine body. Under the cache's lock, and
 * only when the cache is initialized and not closed, it trims the cache to its size limit and then
 * rebuilds the journal once redundant operations reach 2000. Failures are not thrown: they are
 * recorded in flags on the cache.
 */
package app.cache.disk;

import java.io.IOException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CleanupJob extends nd.g_2 implements Function2 {
    public final DiskLruCache cache;

    public CleanupJob(DiskLruCache diskLruCache, Continuation continuation) {
        super(2, continuation);
        this.cache = diskLruCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CleanupJob(this.cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. A fresh instance bound to the same cache is made
        // through create and run on Unit.
        return ((CleanupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        md.a_2 coroutineState = md.a_2.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        DiskLruCache diskLruCache = this.cache;
        // Holding the lock keeps the trim and rebuild from interleaving with other code that
        // synchronizes on the same lock.
        synchronized (diskLruCache.lock) {
            if (diskLruCache.initialized && !diskLruCache.closed) {
                try {
                    diskLruCache.trimToSize();
                } catch (IOException unused) {
                    // A failed trim is recorded here and does not stop the journal check below.
                    diskLruCache.hasJournalErrors = true;
                }
                try {
                    // For example, 1999 redundant operations skip the rebuild and 2000 trigger it.
                    if (diskLruCache.redundantOpCount >= 2000) {
                        diskLruCache.rebuildJournal();
                    }
                } catch (IOException unused2) {
                    // A failed rebuild sets this flag and then gives the cache a new journal
                    // writer built from a new Ef.h.
                    diskLruCache.hasRebuildErrors = true;
                    diskLruCache.journalWriter = Ef.b_2.b(new Ef.h());
                }
            }
        }
        return Unit.INSTANCE;
    }
}

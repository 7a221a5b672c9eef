/*
 * Runs one of five unrelated background tasks, chosen by an integer kind and applied to a payload
 * whose runtime type must match that kind. Kind 0 hands a Y_2 task to a FirebaseAnalytics client
 * and returns the answer read from an F_2 receiver. Kind 1 runs a shared update statement inside a
 * database transaction. Kinds 2 and 3 look up a library version by name. Any other kind trims a
 * disk cache and rebuilds it when it reports that it needs one.
 */
package app.analytics;

import data.store.Database;
import data.store.SharedStatement;

import versions.LibraryVersions;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.graphics.BarcodeRegistrar;

import app.disk.cache.DiskCache;

import storage.UpdateDao;

import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    /**
     * Picks the branch in call: 0 to 3 select their own task, and every other value, negative ones
     * included, reaches the disk-cache branch.
     */
    public final int kind;
    /**
     * Cast in call to the type the kind requires; a mismatched payload throws ClassCastException
     * there, not here.
     */
    public final Object payload;

    public DispatchCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // The kind selects which task runs against the payload.
    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                e0_2 measurement = ((FirebaseAnalytics) this.payload).a;
                // getClass() serves only as a null check: a null client throws
                // NullPointerException before any task is built.
                measurement.getClass();
                F_2 result = new F_2();
                measurement.b(new Y_2(measurement, result, 5));
                // The reply is read with a limit of 120000, far above the 50 to 10000 used by the
                // getters in MeasurementServiceProxy.
                return result.Y(120000L);
            case 1:
                UpdateDao dao = (UpdateDao) this.payload;
                SharedStatement sharedStatement = dao.statement;
                Database database = dao.database;
                // The statement is acquired before the transaction and released in the outer
                // finally, so it returns to sharedStatement even if beginTransaction throws.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Success is marked only after the update returns, and endTransaction runs
                        // in finally either way, so the transaction is closed on every path.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
            case 2:
                BarcodeRegistrar barcodeRegistrar = (BarcodeRegistrar) this.payload;
                barcodeRegistrar.getClass();
                // Returns whatever LibraryVersions.lookup gives for the registrar's libraryName.
                return LibraryVersions.INSTANCE.lookup(barcodeRegistrar.libraryName);
            case 3:
                // Same lookup as kind 2, but for the ML Kit barcode registrar type, whose name is
                // held in its field a.
                com.google.android.gms.internal.mlkit_vision_barcode.q_2 registrar = (com.google.android.gms.internal.mlkit_vision_barcode.q_2) this.payload;
                registrar.getClass();
                return LibraryVersions.INSTANCE.lookup(registrar.a);
            default:
                // Locks on the cache object itself, so this trim and rebuild cannot interleave
                // with other code that synchronizes on the same DiskCache.
                synchronized (((DiskCache) this.payload)) {
                    DiskCache cache = (DiskCache) this.payload;
                    // With no writer, the cache is left untouched and the task still returns null.
                    if (cache.writer != null) {
                        cache.trim();
                        DiskCache current = (DiskCache) this.payload;
                        // A rebuild happens only on request, and operationCount then drops to 0 so
                        // counting restarts from the rebuilt state.
                        if (current.needsRebuild()) {
                            ((DiskCache) this.payload).rebuild();
                            ((DiskCache) this.payload).operationCount = 0;
                        }
                    }
                }
                return null;
        }
    }
}

/*
 * Turns a SupportSQLiteOpenHelper configuration into a new FrameworkOpenHelper on each create
 * call, copying context, name, callback and two flag fields across unchanged.
 */
package app.sqlite;

import data.store.OpenHelperCallback;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        String name = configuration.b;
        OpenHelperCallback callback = configuration.c;
        Context context = configuration.a;
        boolean firstFlag = configuration.d;
        boolean secondFlag = configuration.e;
        // Constructor order is context, name, callback, then d before e.
        return new FrameworkOpenHelper(context, name, callback, firstFlag, secondFlag);
    }
}

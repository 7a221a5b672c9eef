package app.database2;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

import app.database.MapAddressQueries;

import core.database.AppDatabase;

public final class SqlAppDatabase extends TransacterImpl implements AppDatabase {
    public final MapAddressQueries queries;

    public SqlAppDatabase(SqlDriver sqlDriver) {
        // The base class and the query object get the same driver, so both work on one database.
        super(sqlDriver);
        this.queries = new MapAddressQueries(sqlDriver);
    }

    @Override // core.database.AppDatabase
    public MapAddressQueries getQueries() {
        return this.queries;
    }
}

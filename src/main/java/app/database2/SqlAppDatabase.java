package app.database2;

import Vf.b_2;

import app.cash.sqldelight.db.SqlDriver;

import app.database.MapAddressQueries;

import core.database.AppDatabase;

public final class SqlAppDatabase extends b_2 implements AppDatabase {
    public final MapAddressQueries queries;

    public SqlAppDatabase(SqlDriver sqlDriver) {
        // The base class and the query object get the same driver and the same 2, so both work on
        // one database.
        super(2, sqlDriver);
        this.queries = new MapAddressQueries(2, sqlDriver);
    }

    @Override // core.database.AppDatabase
    public MapAddressQueries getQueries() {
        return this.queries;
    }
}

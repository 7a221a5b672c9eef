/*
 * Defines the database's version and the SQL that builds it; AndroidSqlDriver's open helper calls
 * create when the file is new and migrate when the file's version is lower. create runs one CREATE
 * TABLE through the driver it is given, and migrate returns without running any SQL.
 */
package app.database

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * The schema of the app's database: one table of saved delivery addresses, with the columns
 * MapAddressQueries writes and reads. The first version has no migrations.
 */
object AppDatabaseSchema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * Passed to the open helper as the database version; a file stored at a lower number makes the
     * helper call migrate.
     */
    override val version: Long = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
        // Runs with no parameters and no binders; trimMargin removes each line's leading "|"
        // margin.
        driver.execute(
            null,
            """
            |CREATE TABLE mapAddress(
            |    id TEXT PRIMARY KEY,
            |    restaurant_id TEXT NOT NULL,
            |    house TEXT NOT NULL,
            |    district_id TEXT NOT NULL,
            |    latitude REAL NOT NULL,
            |    longitude REAL NOT NULL,
            |    last_point_update_time INTEGER NOT NULL,
            |    server_id TEXT,
            |    corpus TEXT,
            |    apartment TEXT,
            |    doorway TEXT,
            |    floor TEXT,
            |    intercom TEXT,
            |    comment TEXT,
            |    map_street TEXT,
            |    airport TEXT,
            |    locality TEXT,
            |    area TEXT,
            |    district TEXT,
            |    delivery_type INTEGER
            |)
            """.trimMargin(),
            0,
        )
        return QueryResult.Unit
    }

    override fun migrate(
        driver: SqlDriver,
        oldVersion: Long,
        newVersion: Long,
        vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
}

/*
 * Declares the app's SQLDelight database as a Transacter that exposes MapAddressQueries. Its
 * companion supplies the schema and, through invoke, builds an instance over a SqlDriver, so
 * callers write AppDatabase(driver).
 */
package core.database

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.database.AppDatabaseSchema
import app.database2.SqlAppDatabase
import app.database.MapAddressQueries

interface AppDatabase : Transacter {
    val queries: MapAddressQueries

    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>> get() = AppDatabaseSchema

        /** The database over [driver]. */
        operator fun invoke(driver: SqlDriver): AppDatabase = SqlAppDatabase(driver)
    }
}

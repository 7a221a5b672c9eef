package core.database

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.SqlDriver
import app.database2.SqlAppDatabase
import app.database.MapAddressQueries

/**
 * Database access; queries are grouped under one transacter so calls can share a transaction.
 */
interface AppDatabase : Transacter {
    val queries: MapAddressQueries

    companion object {
        /** The database over [driver]. */
        operator fun invoke(driver: SqlDriver): AppDatabase = SqlAppDatabase(driver)
    }
}

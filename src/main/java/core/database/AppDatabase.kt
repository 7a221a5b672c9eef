package core.database

import app.cash.sqldelight.Transacter
import app.database.MapAddressQueries

/**
 * Database access; queries are grouped under one transacter so calls can share a transaction.
 */
interface AppDatabase : Transacter {
    val queries: MapAddressQueries
}

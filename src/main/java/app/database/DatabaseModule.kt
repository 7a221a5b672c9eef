/*
 * Registers one shared SqlDriver with Koin, built by createSqlDriver.
 */
package app.database

import app.cash.sqldelight.db.SqlDriver
import org.koin.dsl.module

val databaseModule = module {
    single<SqlDriver> { createSqlDriver() }
}

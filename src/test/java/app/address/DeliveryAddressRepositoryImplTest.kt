package app.address

import address.MapAddress
import address.Org
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.database.MapAddressQueries
import core.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import maps.model.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import result.SuccessResult

class DeliveryAddressRepositoryImplTest {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).apply {
        execute(
            null,
            """CREATE TABLE mapAddress(id TEXT PRIMARY KEY, restaurant_id TEXT NOT NULL, house TEXT NOT NULL,
              district_id TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL,
              last_point_update_time INTEGER NOT NULL, server_id TEXT, corpus TEXT, apartment TEXT,
              doorway TEXT, floor TEXT, intercom TEXT, comment TEXT, map_street TEXT, airport TEXT,
              locality TEXT, area TEXT, district TEXT, delivery_type INTEGER)""",
            0
        )
    }
    private val queries = MapAddressQueries(driver)
    private val repository = DeliveryAddressRepositoryImpl(
        object : AppDatabase, Transacter by queries {
            override val queries = this@DeliveryAddressRepositoryImplTest.queries
        }
    )

    private fun address(id: String, house: String) = MapAddress(
        id, "r1", "d7", house, GeoPoint(55.75, 37.61), 1700000000000L, "s1", "2", "14", "3", "5",
        "14K", "ring twice", "Tverskaya", null, "Moscow", "Center", "Tverskoy", Org.instance
    )

    @Test
    fun savedAddressesListBackFieldForFieldAndDeleteRemovesThem() = runBlocking {
        assertEquals(SuccessResult(Unit), repository.saveAddress(address("a1", "10")))
        repository.saveAddress(address("a2", "12"))
        // The same id replaces the stored row.
        repository.saveAddress(address("a1", "11"))
        assertEquals(listOf(address("a1", "11"), address("a2", "12")).toSet(), repository.getSelectedAddress().first().toSet())

        repository.getAddress("a1")
        assertEquals(listOf(address("a2", "12")), repository.getSelectedAddress().first())
    }
}

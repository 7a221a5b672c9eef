/*
 * Persists delivery addresses in the mapAddress table through a SqlDriver. insert writes one row,
 * selectAll maps rows into MapAddress objects, and deleteById removes a row by id. Both writes
 * notify listeners of mapAddress afterwards, so live selectAll queries re-run. The delivery type
 * is stored as the ordinal of Flat or Org and decoded back the same way. selectAll passes
 * district_id (column 3) to MapAddress before house (column 2).
 */
package app.database

import address.Flat
import address.MapAddress
import address.Org
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import maps.model.GeoPoint

public class MapAddressQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun insert(
    id: String?,
    restaurant_id: String,
    house: String,
    district_id: String,
    latitude: Double,
    longitude: Double,
    last_point_update_time: Long,
    server_id: String?,
    corpus: String?,
    apartment: String?,
    doorway: String?,
    floor: String?,
    intercom: String?,
    comment: String?,
    map_street: String?,
    airport: String?,
    locality: String?,
    area: String?,
    district: String?,
    delivery_type: Long?,
  ) {
    // INSERT OR REPLACE means a row that conflicts on a unique key is overwritten rather than
    // rejected. The leading number identifies this statement to the driver and is reused in
    // notifyQueries below.
    driver.execute(4233871,
        """
        |INSERT OR REPLACE INTO mapAddress(
        |    id,
        |    restaurant_id,
        |    house,
        |    district_id,
        |    latitude,
        |    longitude,
        |    last_point_update_time,
        |    server_id,
        |    corpus,
        |    apartment,
        |    doorway,
        |    floor,
        |    intercom,
        |    comment,
        |    map_street,
        |    airport,
        |    locality,
        |    area,
        |    district,
        |    delivery_type
        |) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 20) {
          // Bind indexes are zero-based and follow the column order of the INSERT. A null value
          // for a nullable parameter binds SQL NULL.
          bindString(0, id)
          bindString(1, restaurant_id)
          bindString(2, house)
          bindString(3, district_id)
          bindDouble(4, latitude)
          bindDouble(5, longitude)
          bindLong(6, last_point_update_time)
          bindString(7, server_id)
          bindString(8, corpus)
          bindString(9, apartment)
          bindString(10, doorway)
          bindString(11, floor)
          bindString(12, intercom)
          bindString(13, comment)
          bindString(14, map_street)
          bindString(15, airport)
          bindString(16, locality)
          bindString(17, area)
          bindString(18, district)
          // The value written here should be a Flat or Org ordinal, because selectAll maps any
          // other value to a null delivery type.
          bindLong(19, delivery_type)
        }
    // Listeners on mapAddress are notified only after the statement has run, so a refreshed
    // selectAll sees the new row.
    notifyQueries(4233871) { emit ->
      emit("mapAddress")
    }
  }

  /** Every saved address, in insertion order; the stored type ordinal maps back to Flat or Org. */
  public fun selectAll(): Query<MapAddress> = Query(-1206530478, arrayOf("mapAddress"), driver,
      "MapAddress.sq", "selectAll",
      """
      |SELECT id, restaurant_id, house, district_id, latitude, longitude, last_point_update_time,
      |    server_id, corpus, apartment, doorway, floor, intercom, comment, map_street, airport,
      |    locality, area, district, delivery_type
      |FROM mapAddress
      """.trimMargin()) { cursor ->
    MapAddress(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(3)!!,
      cursor.getString(2)!!,
      GeoPoint(cursor.getDouble(4)!!, cursor.getDouble(5)!!),
      cursor.getLong(6)!!,
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      when (cursor.getLong(19)?.toInt()) {
        // The ordinal is read back as a Long and narrowed to Int before matching. A NULL column or
        // an unmatched number yields null, not an error.
        Flat.instance.ordinal -> Flat.instance
        Org.instance.ordinal -> Org.instance
        else -> null
      },
    )
  }

  /**
   * An id that matches no row deletes nothing, but listeners are still notified.
   */
  public fun deleteById(id: String) {
    driver.execute(-1877532547, """DELETE FROM mapAddress WHERE id = ?""", 1) {
      bindString(0, id)
    }
    notifyQueries(-1877532547) { emit ->
      emit("mapAddress")
    }
  }
}

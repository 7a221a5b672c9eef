/*
 * Stores delivery addresses in the local SQLDelight database and exposes them as a reactive list.
 * Writes and the id-based delete are wrapped in runCatching, so database exceptions come back as
 * an ErrorResult of type DATABASE instead of being thrown. Reads are a Flow rather than a one-off
 * query.
 */
package app.address

import address.MapAddress
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import core.database.AppDatabase
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class DeliveryAddressRepositoryImpl(private val database: AppDatabase) : DeliveryAddressRepository {
    /**
     * Writes every field of the address in column order, with the point split into separate
     * latitude and longitude values.
     */
    override fun saveAddress(address: MapAddress): ApiResult<Unit> {
        return runCatching {
            // A null type is stored as null; otherwise only its ordinal is persisted.
            database.queries.insert(
                address.id,
                address.restaurantId,
                address.house,
                address.districtId,
                address.point.latitude,
                address.point.longitude,
                address.lastPointUpdateTime,
                address.serverId,
                address.corpus,
                address.apartment,
                address.doorway,
                address.floor,
                address.intercom,
                address.comment,
                address.mapStreet,
                address.airport,
                address.locality,
                address.area,
                address.district,
                address.type?.ordinal?.toLong()
            )
        }.map { SuccessResult.success(Unit) }
            .getOrElse { ErrorResult(ErrorType.DATABASE, it.message ?: "Unknown error on saving address") }
    }

    /**
     * Deletes the row matching id and reports only success or a DATABASE error, falling back to a
     * fixed message when the exception has none.
     */
    override fun getAddress(id: String): ApiResult<Unit> {
        return runCatching {
            database.queries.deleteById(id = id)
        }.map { SuccessResult.success(Unit) }.getOrElse {
            ErrorResult(ErrorType.DATABASE, it.message?: "Unknown error on delete address")
        }
    }

    override fun getSelectedAddress(): Flow<List<MapAddress>> {
        // Query results are read on Dispatchers.IO, and a new list is emitted whenever the queried
        // table changes.
        return database.queries.selectAll().asFlow().mapToList(Dispatchers.IO)
    }

}

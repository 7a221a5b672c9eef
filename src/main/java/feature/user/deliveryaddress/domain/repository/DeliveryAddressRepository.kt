package feature.user.deliveryaddress.domain.repository

import address.MapAddress
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/** The delivery addresses kept on the device. */
interface DeliveryAddressRepository {
    /** Saves the address, replacing one with the same id. */
    fun saveAddress(address: MapAddress): ApiResult<Unit>

    /** Deletes the address with this id (the name is the callers'). */
    fun getAddress(id: String): ApiResult<Unit>

    /** Every saved address, again on each change. */
    fun getSelectedAddress(): Flow<List<MapAddress>>
}

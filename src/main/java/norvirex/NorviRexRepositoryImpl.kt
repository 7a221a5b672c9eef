/*
 * Loads pickup terminals from the server and turns them into domain terminals for self-service
 * pickup. The request gives an ApiResult, and on success the wrapped response is unpacked by
 * toResult into a second ApiResult. Only terminals that allow self-service ordering are kept, and
 * each one is copied field by field with its pay types and settings converted. An error at either
 * level is returned unchanged.
 */
package norvirex

import app.model.dto.TerminalDto
import app.packages.toSetting
import app.restaurant.PayTypeSort
import app.restaurant.RestaurantTerminal
import core.network.api.ApiService
import core.network.model.AroraResponse
import kotlinx.serialization.builtins.ListSerializer
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

internal class NorviRexRepositoryImpl(
    private val apiService: ApiService
) : PickupTerminalsRepository {

    override suspend fun getNorviRex(): ApiResult<List<RestaurantTerminal>> {
        // Any ErrorResult from this call is returned as is by the outer branch at the end.
        return when (val response = apiService.get("api/json/terminals", AroraResponse.serializer(ListSerializer(TerminalDto.serializer())), null)) {
            is SuccessResult -> {
                // The call can succeed while toResult still yields an ErrorResult, which is passed
                // through below.
                when (val data = response.data.toResult()) {
                    is SuccessResult -> {
                        // Three terminals with one not allowing self-service give two entries; an
                        // empty list gives an empty success.
                        SuccessResult(
                            data.data
                                .filter { it.canOrderSelfService }
                                .map {
                                    it.run {
                                        // canOrderSelfService is always true here because of the
                                        // filter above.
                                        RestaurantTerminal(
                                            id = id,
                                            departmentId = departmentId,
                                            name = name,
                                            city = city,
                                            address = address,
                                            active = active,
                                            weight = weight,
                                            payTypeSort = payTypeSort.mapTo(ArrayList<Any?>()) {
                                                // Each pay type keeps its type and sort weight, in
                                                // source order.
                                                PayTypeSort(it.type, it.sortWeight)
                                            },
                                            selfServiceSetting = selfServiceSetting.toSetting(),
                                            inHallSetting = inHallSetting.toSetting(),
                                            latitude = latitude,
                                            longitude = longitude,
                                            canOrderSelfService = canOrderSelfService,
                                            temporarilyUnavailableForDelivery = temporarilyUnavailableForDelivery,
                                            temporarilyUnavailableForSelfService = temporarilyUnavailableForSelfService,
                                            isTemporarilyNonActive = isTemporarilyNonActive
                                        )
                                    }
                                }
                        )
                    }
                    is ErrorResult -> data
                }
            }
            is ErrorResult -> response
        }
    }
}

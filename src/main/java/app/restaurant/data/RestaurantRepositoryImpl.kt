/*
 * Fetches restaurant data through ApiService and turns the wire DTOs into domain models. It also
 * keeps the chosen restaurant id in shared preferences and the active host in the shared API
 * configuration. Both network methods switch to the IO dispatcher and unwrap the ApiResponse
 * envelope with toResult before building any model, so transport and envelope errors come back as
 * ErrorResult without mapping. loadRestaurant converts a nested tree of delivery targets,
 * districts, departments and terminals, keying the lower levels by id. The preference methods and
 * saveRestaurant write to separate stores, so persisting an id and switching the configured host
 * are two distinct calls.
 */
package app.restaurant.data

import app.restaurant.model.DeliveryTarget
import app.restaurant.model.Department
import app.restaurant.model.District
import app.restaurant.model.GlobalMessage
import app.restaurant.model.PolygonConfiguration
import app.restaurant.model.Restaurant
import app.restaurant.model.Terminal
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import core.network.model.ApiResponse
import core.sharedprefs.SharedPrefsRepository
import feature.restaurant.domain.repository.RestaurantRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import mapping.toModel
import maps.model.GeoPoint
import restaurant.dto2.DepartmentDto
import restaurant.dto2.GlobalMessageDto
import restaurant.dto2.RestaurantDto
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

/**
 * Имплементация репозитория ресторанов
 * @param apiService сетевой сервис
 * @property dispatcher диспатчер, в котором выполняются операции с сетью
 */
internal class RestaurantRepositoryImpl(
    private val configuration: ApplicationApiConfiguration,
    private val apiService: ApiService,
    private val sharedPrefs: SharedPrefsRepository
) : RestaurantRepository {
    /**
     * Fixed to Dispatchers.IO rather than injected, so every network call in this class leaves the
     * caller's dispatcher for the IO pool and suspends until the model is built.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Reads the unavailable-terminals message and copies only its text and the
     * allTerminalsDisabled flag into a GlobalMessage; nothing is stored locally.
     */
    override suspend fun selectRestaurant(): ApiResult<GlobalMessage> = withContext(dispatcher) {
        // Decodes the ApiResponse envelope whose payload is a GlobalMessageDto, which toResult
        // later unwraps.
        val serializer = ApiResponse.serializer(GlobalMessageDto.serializer())

        // The response envelope is turned into a result first, so an error reported inside a
        // successful HTTP body is passed through as an ErrorResult.
        when (val result = apiService.get("api/json/unavailableTerminalsMessage", serializer, null)) {
            is ErrorResult -> result

            is SuccessResult -> when (val mappingResult = result.data.toResult()) {
                is ErrorResult -> mappingResult
                is SuccessResult -> SuccessResult(
                    GlobalMessage(
                        message = mappingResult.data.message,
                        allTerminalsDisabled = mappingResult.data.allTerminalsDisabled
                    )
                )
            }
        }
    }

    /**
     * Reads the same key that setRestaurantId writes and returns whatever the preferences
     * repository yields for it, including null.
     */
    override fun getSelectedRestaurantId(): String? {
        return sharedPrefs.getString(key = "userRestaurantId")
    }

    override fun saveRestaurant(restaurant: Restaurant) {
        // MutableStateFlow.update retries its lambda if the state changes concurrently and applies
        // host and restaurant id in one step, so collectors never see the new host paired with the
        // old id. The preference key read by getSelectedRestaurantId is not touched here.
        configuration.state.update { it.copy(host = restaurant.domain, restaurant = restaurant.id) }
    }

    override fun setRestaurantId(restaurantId: String) {
        // Writes the key read by getSelectedRestaurantId; configuration.state is left unchanged,
        // so the host stays as saveRestaurant last set it.
        sharedPrefs.putString("userRestaurantId", restaurantId)
    }

    /**
     * Returns restaurants under the response's own map keys, in decoded order, keeping only those
     * whose active flag is true. Inactive entries are still fully mapped before the final filter
     * drops them, so for a active and b inactive the result holds only a.
     */
    override suspend fun loadRestaurant(): ApiResult<Map<String, Restaurant>> = withContext(dispatcher) {
        // The payload is a JSON object with string keys and RestaurantDto values, decoded inside
        // the ApiResponse envelope.
        val serializer = ApiResponse.serializer(MapSerializer(String.serializer(), RestaurantDto.serializer()))

        return@withContext when (val result = apiService.get("api/json/restaurant", serializer, null)) {
            is ErrorResult -> {
                // Every transport failure leaves this method typed as API_ACCESS. An API_ACCESS
                // error gets a fixed message in place of the server's, while any other type keeps
                // its message but is reported as API_ACCESS, so callers see a single error type
                // here.
                if (result.type == ErrorType.API_ACCESS)
                    ErrorResult(ErrorType.API_ACCESS, "Ошибка доступа")
                else
                    ErrorResult(ErrorType.API_ACCESS, result.message)
            }
            is SuccessResult -> {
                // A payload-level error from the envelope is returned as is, without the
                // API_ACCESS rewrite applied to transport errors above.
                when (val mappingResult = result.data.toResult()) {
                    is ErrorResult -> mappingResult
                    is SuccessResult -> SuccessResult(
                        data = mappingResult.data.mapValues {
                            // Delivery targets are kept as a list in response order, while
                            // districts, departments and terminals are each collected into a
                            // LinkedHashMap keyed by id. If two siblings share an id, the later
                            // one replaces the earlier value while the key keeps its first
                            // insertion position.
                            val restaurantEnt = it.value

                            // Below, the link is the domain behind the https scheme, and a
                            // terminal's id is taken from terminalId. Department elements that are
                            // not DepartmentDto, nulls included, are skipped by filterIsInstance.
                            // priceRules is copied into a fresh ArrayList, so the model does not
                            // share the DTO's list.
                            Restaurant(
                                active = restaurantEnt.active,
                                id = restaurantEnt.id,
                                title = restaurantEnt.title,
                                // пустое или отсутствующее значение заменяется названием
                                titleForGeocoder = restaurantEnt.titleForGeocoding?.ifBlank { null }
                                    ?: restaurantEnt.title,
                                domain = restaurantEnt.domain,
                                link = "https://${restaurantEnt.domain}",
                                feedbackSubjects = restaurantEnt.feedbackSubject,
                                deliveryTargets = restaurantEnt.deliveryTargets.mapTo(ArrayList()) { deliveryTargetEnt ->
                                    DeliveryTarget(
                                        id = deliveryTargetEnt.id,
                                        deliverySumPaid = deliveryTargetEnt.deliverySumPaid,
                                        restaurantId = deliveryTargetEnt.restaurantId,
                                        organizationId = deliveryTargetEnt.organizationId,
                                        title = deliveryTargetEnt.title,
                                        deliverySum = deliveryTargetEnt.deliverySum,
                                        active = deliveryTargetEnt.active,
                                        weight = deliveryTargetEnt.weight,
                                        districts = deliveryTargetEnt.districts.map { districtEnt ->
                                            District(
                                                id = districtEnt.id,
                                                clearStreetInComponent = districtEnt.clearStreetInComponent,
                                                restaurantId = districtEnt.restaurantId,
                                                deliverySum = districtEnt.deliverySum,
                                                active = districtEnt.active,
                                                organizationID = districtEnt.organizationId,
                                                cityID = districtEnt.cityId,
                                                clearDistrictIfThereIsAStreet = districtEnt.clearDistrictIfThereIsAStreet,
                                                title = districtEnt.title,
                                                onlyLastDistrict = districtEnt.onlyLastDistrict,
                                                deliverySumPaid = districtEnt.deliverySumPaid,
                                                departments = districtEnt.departments.filterIsInstance<DepartmentDto>().map { departmentEnt ->
                                                    Department(
                                                        id = departmentEnt.id,
                                                        active = departmentEnt.active,
                                                        terminals = departmentEnt.terminals.map { terminalEnt ->
                                                            Terminal(
                                                                id = terminalEnt.terminalId,
                                                                canOrderSelfService = terminalEnt.canOrderSelfService,
                                                                address = terminalEnt.address,
                                                                considerScheduleInCallBack = terminalEnt.considerScheduleInCallBack,
                                                                minutesSettingType = terminalEnt.minutesSettingType,
                                                                deliverySetting = terminalEnt.deliverySetting.toModel(),
                                                                selfServiceSetting = terminalEnt.selfServiceSetting.toModel(),
                                                                inHallSetting = terminalEnt.inHallSetting.toModel(),
                                                                notWorkingOnScheduleNow = terminalEnt.notWorkingOnScheduleNow,
                                                                temporarilyUnavailableForSelfService = terminalEnt.temporarilyUnavailableForSelfService,
                                                                restaurantID = terminalEnt.restaurantId,
                                                                organizationID = terminalEnt.organizationId,
                                                                isTemporarilyNonActive = terminalEnt.isTemporarilyNonActive,
                                                                active = terminalEnt.active,
                                                                departmentID = terminalEnt.departmentId
                                                            )
                                                        }.associateByTo(LinkedHashMap()) { it.id }
                                                    )
                                                }.associateByTo(LinkedHashMap()) { it.id },
                                                hideIfTerminalIsInactive = districtEnt.hideIfTerminalIsInactive,
                                                clearLocalityInComponent = districtEnt.clearLocalityInComponent,
                                                clearLocalityIfThereIsAStreet = districtEnt.clearLocalityIfThereIsAStreet,
                                                weight = districtEnt.weight,
                                                polygonConfiguration = districtEnt.polygonConfiguration?.let { polygonEnt ->
                                                    val coordinates = polygonEnt.coordinates
                                                    // Only the first two rings are read: index 0 is the
                                                    // outer boundary and index 1 an optional hole. Any
                                                    // further rings are ignored, and an empty
                                                    // coordinates list leaves the district without a
                                                    // polygon.
                                                    val outerRing = coordinates.getOrNull(0)
                                                    val innerRing = coordinates.getOrNull(1)

                                                    // Without an outer ring the whole configuration is
                                                    // null, even if colors are present. Each point uses
                                                    // its first and last numbers, so [a, b] gives
                                                    // GeoPoint(a, b), a three-number point drops its
                                                    // middle value, a one-number point repeats it, and
                                                    // an empty point throws NoSuchElementException from
                                                    // first().
                                                    if (outerRing != null) PolygonConfiguration(
                                                        strokeColor = polygonEnt.strokeColor,
                                                        fillColor = polygonEnt.fillColor,
                                                        fillColorSelected = polygonEnt.fillColorSelected,
                                                        outerCoordinates = outerRing.map { point ->
                                                            GeoPoint(
                                                                point.first().toDouble(),
                                                                point.last().toDouble()
                                                            )
                                                        }.toCollection(ArrayList()),
                                                        innerCoordinates = innerRing?.map { point ->
                                                            GeoPoint(
                                                                point.first().toDouble(),
                                                                point.last().toDouble()
                                                            )
                                                        }?.toCollection(ArrayList())
                                                    ) else null
                                                },
                                                priceRules = ArrayList(districtEnt.priceRules)
                                            )
                                        }.associateByTo(LinkedHashMap()) { it.id }
                                    )
                                },
                                showInSelect = restaurantEnt.showInSelect,
                                sort = restaurantEnt.sort
                            )
                        }.filter { it.value.active }
                    )
                }
            }
        }
    }
}

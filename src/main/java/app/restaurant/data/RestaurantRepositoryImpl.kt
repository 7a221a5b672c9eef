package app.restaurant.data

import app.restaurant.model.DeliveryTarget
import app.restaurant.model.Department
import app.restaurant.model.District
import app.restaurant.model.GlobalMessage
import app.restaurant.model.PolygonConfiguration
import app.restaurant.model.PriceRule
import app.restaurant.model.Restaurant
import app.restaurant.model.Terminal
import core.configuration.ApplicationApiConfiguration
import core.configuration.RestaurantConfig
import core.network.api.ApiService
import core.network.model.ApiResponse
import core.sharedprefs.SharedPrefsRepository
import feature.restaurant.domain.repository.RestaurantRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import mapping.toModel
import maps.model.GeoPoint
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
     * Network calls and their response mapping run on the IO dispatcher, so callers may invoke
     * these suspend functions from the main thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun selectRestaurant(): ApiResult<GlobalMessage> = withContext(dispatcher) {
        val serializer = ApiResponse.serializer(GlobalMessageDto.serializer())

        // A success response with a null data field throws at the non-null assertion below rather
        // than producing an ErrorResult.
        when (val result = apiService.get("api/json/unavailableTerminalsMessage", serializer, null)) {
            is ErrorResult -> result

            is SuccessResult -> SuccessResult(
                GlobalMessage(
                    message = result.data.data!!.message,
                    allTerminalsDisabled = result.data.data!!.allTerminalsDisabled
                )
            )
        }
    }

    override fun getSelectedRestaurantId(): String? {
        // Reads the same key that setRestaurantId writes; null when no restaurant has been stored
        // yet.
        return sharedPrefs.getString(key = "userRestaurantId")
    }

    override fun saveRestaurant(restaurant: Restaurant) {
        val restaurantConfig = RestaurantConfig(
            restaurantDomain = restaurant.domain,
            restaurantId = restaurant.id
        )

        // Only the domain and id reach the API configuration; the selected id is not written to
        // shared preferences here, which setRestaurantId does separately.
        configuration.setRestaurantConfig(restaurantConfig)
    }

    override fun setRestaurantId(restaurantId: String) {
        sharedPrefs.putString("userRestaurantId", restaurantId)
    }

    override suspend fun loadRestaurant(): ApiResult<Map<String, Restaurant>> = withContext(dispatcher) {
        val serializer = ApiResponse.serializer(MapSerializer(String.serializer(), RestaurantDto.serializer()))

        return@withContext when (val result = apiService.get("api/json/restaurant", serializer, null)) {
            is ErrorResult -> {
                // Every failure comes back with type API_ACCESS; only the message differs, a fixed
                // access-error text for API_ACCESS and the original message otherwise.
                if (result.type == ErrorType.API_ACCESS)
                    ErrorResult(ErrorType.API_ACCESS, "Ошибка доступа")
                else
                    ErrorResult(ErrorType.API_ACCESS, result.message)
            }
            is SuccessResult -> {
                // The response envelope is turned into a result first, so an error reported inside
                // a successful HTTP body is passed through unchanged.
                when (val mappingResult = result.data.toResult()) {
                    is ErrorResult -> mappingResult
                    is SuccessResult -> SuccessResult(
                        data = mappingResult.data.mapValues {
                            // Map keys from the response are kept as they are; only the values are
                            // converted, and inactive restaurants are removed by the filter at the
                            // end.
                            val restaurantEnt = it.value

                            Restaurant(
                                active = restaurantEnt.active,
                                id = restaurantEnt.id,
                                title = restaurantEnt.title,
                                // пустое или отсутствующее значение заменяется названием
                                titleForGeocoding = restaurantEnt.titleForGeocoding?.ifBlank { null }
                                    ?: restaurantEnt.title,
                                domain = restaurantEnt.domain,
                                url = "https://${restaurantEnt.domain}",
                                feedbackSubject = restaurantEnt.feedbackSubject,
                                deliveryTargets = restaurantEnt.deliveryTargets.map { deliveryTargetEnt ->
                                    DeliveryTarget(
                                        id = deliveryTargetEnt.id,
                                        title = deliveryTargetEnt.title,
                                        minimalPrice = deliveryTargetEnt.minimalPrice,
                                        price = deliveryTargetEnt.price,
                                        freeFrom = deliveryTargetEnt.freeFrom,
                                        speedTitle = deliveryTargetEnt.speedTitle,
                                        speedNotification = deliveryTargetEnt.speedNotification,
                                        displayType = deliveryTargetEnt.displayType,
                                        districts = deliveryTargetEnt.districts.map { districtEnt ->
                                            District(
                                                id = districtEnt.id,
                                                title = districtEnt.title,
                                                mainAddress = districtEnt.mainAddress,
                                                housesRange = districtEnt.housesRange,
                                                manualNumberOfHouse = districtEnt.manualNumberOfHouse,
                                                minimalPrice = districtEnt.minimalPrice,
                                                minimalPriceByCard = districtEnt.minimalPriceByCard,
                                                priceLabel = districtEnt.priceLabel,
                                                price = districtEnt.price,
                                                freeFrom = districtEnt.freeFrom,
                                                distance = districtEnt.distance,
                                                departments = districtEnt.departments.map { departmentEnt ->
                                                    Department(
                                                        id = departmentEnt.id,
                                                        provider = departmentEnt.provider,
                                                        terminals = departmentEnt.terminals.map { terminalEnt ->
                                                            Terminal(
                                                                uid = terminalEnt.uid,
                                                                areaId = terminalEnt.areaId,
                                                                provider = terminalEnt.provider,
                                                                address = terminalEnt.address,
                                                                coordinate = terminalEnt.coordinate,
                                                                enableDeliveryOnSite = terminalEnt.enableDeliveryOnSite.toModel(),
                                                                enableSelfServiceOnSite = terminalEnt.enableSelfServiceOnSite.toModel(),
                                                                enableInHallOnSite = terminalEnt.enableInHallOnSite.toModel(),
                                                                recommended = terminalEnt.recommended,
                                                                payment = terminalEnt.payment,
                                                                notes = terminalEnt.notes,
                                                                paymentTypeNotes = terminalEnt.paymentTypeNotes,
                                                                disableIncorrectPaymentTypePreconditionEnabled = terminalEnt.disableIncorrectPaymentTypePreconditionEnabled,
                                                                disabled = terminalEnt.disabled,
                                                                warningMessage = terminalEnt.warningMessage
                                                            )
                                                        }.associateBy { it.uid }
                                                    )
                                                }.associateBy { it.id },
                                                comment = districtEnt.comment,
                                                housesRangeRestriction = districtEnt.housesRangeRestriction,
                                                sortWeight = districtEnt.sortWeight,
                                                minimalDateTime = districtEnt.minimalDateTime,
                                                polygonConfiguration = districtEnt.polygonConfiguration?.let { polygonEnt ->
                                                    val coordinates = polygonEnt.coordinates
                                                    // The first ring of the polygon is the outer
                                                    // boundary and the second, if present, is the inner
                                                    // one; any further rings are ignored.
                                                    val outerRing = coordinates.getOrNull(0)
                                                    val innerRing = coordinates.getOrNull(1)

                                                    // Without an outer ring there is no polygon, so the
                                                    // district gets a null configuration instead of an
                                                    // empty shape.
                                                    if (outerRing != null) PolygonConfiguration(
                                                        strokeColor = polygonEnt.strokeColor,
                                                        fillColor = polygonEnt.fillColor,
                                                        fillColorSelected = polygonEnt.fillColorSelected,
                                                        outerCoordinates = outerRing.map { point ->
                                                            GeoPoint(
                                                                latitude = point.first().toDouble(),
                                                                longitude = point.last().toDouble()
                                                            )
                                                        }.toCollection(ArrayList()),
                                                        innerCoordinates = innerRing?.map { point ->
                                                            GeoPoint(
                                                                latitude = point.first().toDouble(),
                                                                longitude = point.last().toDouble()
                                                            )
                                                        }?.toCollection(ArrayList())
                                                    ) else null
                                                },
                                                priceRules = districtEnt.priceRules.map { priceRuleEnt ->
                                                    PriceRule(
                                                        thresholdAmount = priceRuleEnt.thresholdAmount,
                                                        amount = priceRuleEnt.amount
                                                    )
                                                }
                                            )
                                        }.associateBy { it.id }
                                    )
                                },
                                showRestaurantInSelect = restaurantEnt.showRestaurantInSelect,
                                sortWeight = restaurantEnt.sortWeight
                            )
                        }.filter { it.value.active }
                    )
                }
            }
        }
    }
}

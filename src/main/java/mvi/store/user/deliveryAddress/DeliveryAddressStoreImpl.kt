/*
 * Holds the delivery address state and routes address events between the repository, the client
 * state store and the restaurant store. handleEvent runs async work in the given scope, or in the
 * store's own scope when none is given. Creating an address saves it on IO and resolves it against
 * the current restaurant state. An active result is written to the client store before the list is
 * refreshed, and failures surface as CreateAddressErrorEffect.
 */
package mvi.store.user.deliveryAddress

import app.coroutines.createScope
import app.delivery.address.ClientStateDeliveryAddress
import app.delivery4.Active
import app.delivery4.resolve
import app.delivery4.Invalid
import app.delivery4.loadCabinetEffects
import app.delivery4.combineStates
import app.delivery.updateAddressCoroutine
import app.holder.ApiException
import co.touchlab.kermit.Logger
import coroutines.ComponentScope
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.store.clientState.AddressDeleted
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetDeliveryAddress
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import result.ErrorResult
import result.SuccessResult
import kotlinx.coroutines.CoroutineScope

/**
 * Стора с адресом доставки
 * */
class DeliveryAddressStoreImpl(
    val repository: DeliveryAddressRepository,
    val clientStore: ClientStateStore,
    val restaurantStore: RestaurantStore,
    val cabinetStore: CabinetStore,
) : DeliveryAddressStore {

    private val scope = createScope(Dispatchers.Main, Dispatchers.Main)

    /**
     * Starts idle; state exposes this same flow, so writes here are what observers see.
     */
    val mutableState = MutableStateFlow<DeliveryAddressStore.State>(IdleDeliveryAddressState.INSTANCE)
    override val state: MutableStateFlow<DeliveryAddressStore.State> = mutableState

    /**
     * One-shot effects are not replayed; a buffer slot keeps tryEmit from dropping them.
     */
    val effects = MutableSharedFlow<DeliveryAddressStore.Effect>(extraBufferCapacity = 1)

    init {
        // Launched once per store instance, on the store's own scope rather than any scope given
        // to handleEvent.
        scope.launch {
            loadCabinetEffects()
        }
    }

    /**
     * Получить событие
     * */
    override fun handleEvent(event: DeliveryAddressStore.Event, scope1: ComponentScope?) {
        // A null scope falls back to the store's own scope; CabinetEffectCollector relies on this.
        val scope = scope1 ?: this.scope

        when (event) {
            ResetDeliveryAddressEvent -> refreshAddresses(scope)
            is CreateNewAddressEvent -> {
                scope.launch {
                    val newAddressesResult = withContext(Dispatchers.IO) {
                        repository.saveAddress(event.deliveryAddress)
                    }

                    when (newAddressesResult) {
                        is ErrorResult -> {
                            // tryEmit does not suspend; the extra buffer slot holds the latest
                            // effect, so it is not dropped.
                            effects.tryEmit(CreateAddressErrorEffect(message = newAddressesResult.message))
                        }

                        is SuccessResult<*> -> {
                            // Exceptions from resolve or saveAddress are caught below and become a
                            // CreateAddressErrorEffect. These include the ApiException thrown for
                            // an unexpected delivery state.
                            try {
                                // Uses the restaurant state at this moment; a later restaurant
                                // change does not re-resolve the address.
                                val deliveryState = resolve(event.deliveryAddress, restaurantStore.state.value)
                                when(deliveryState) {
                                    is Active -> {
                                        // The address reaches the client store before the refresh
                                        // starts.
                                        saveAddress(deliveryState)
                                        refreshAddresses(scope)
                                    }
                                    is Invalid -> {
                                        // An invalid result only prints: no effect is emitted and
                                        // the state is unchanged.
                                        println("CREATED BROKEN ADDRESS")
                                    }
                                    else -> throw ApiException()
                                }
                            } catch (e: Exception) {
                                println("createAddress exceptio")
                                Logger.e("")
                                // A null exception message is replaced by the fixed fallback text.
                                effects.tryEmit(
                                    CreateAddressErrorEffect(message = e.message ?: "Неизвестная ошибка")
                                )
                            }
                        }

                        else -> throw ApiException()
                    }
                }
            }
            is DeleteAddressEvent -> {
                val id = event.id
                // The client store is told first. The repository is then called with the same id,
                // and its result is not used.
                clientStore.dispatch(AddressDeleted(id))
                repository.getAddress(id)
            }
            is SelectAddressEvent -> {
                // The address is already resolved, so it goes straight to the client store with no
                // repository call or refresh.
                saveAddress(event.deliveryAddress)
            }
            is UpdateAddressEvent -> {
                // Runs in a new IO scope, not the one passed in or the store's, so cancelling
                // those does not stop it.
                CoroutineScope(Dispatchers.IO).launch {
                    updateAddressCoroutine(event.deliveryAddress, this@DeliveryAddressStoreImpl)
                }
            }
            else -> throw ApiException()
        }
    }

    private fun refreshAddresses(scope: CoroutineScope) {
        scope.launch {
            combineStates()
        }
    }

    fun saveAddress(deliveryState: Active) {
        // An Active state without an address throws ApiException before anything is dispatched.
        val deliveryAddress = deliveryState.deliveryAddress ?: throw ApiException()

        val addressId = deliveryAddress.id
        val district = deliveryState.district

        // Street takes the first non-null of map street, airport and locality, else the
        // placeholder. The delivery type is stored as its ordinal text, so a null type becomes the
        // string "null".
        val address = ClientStateDeliveryAddress(
            id = addressId,
            cityId = district.cityId,
            districtId = district.districtId,
            departmentId = district.departmentId,
            terminalId = district.terminalId,
            street = deliveryAddress.mapStreet ?: deliveryAddress.airport ?: deliveryAddress.locality ?: "Street not found",
            house = deliveryAddress.house,
            apartment = deliveryAddress.apartment,
            corpus = deliveryAddress.corpus,
            doorway = deliveryAddress.doorway,
            intercom = deliveryAddress.intercom,
            floor = deliveryAddress.floor,
            orderDeliveryType = deliveryAddress.type?.ordinal.toString(),
            latitude = deliveryAddress.point.latitude.toString(),
            longitude = deliveryAddress.point.longitude.toString()
        )

        clientStore.dispatch(SetDeliveryAddress(address))
    }
}

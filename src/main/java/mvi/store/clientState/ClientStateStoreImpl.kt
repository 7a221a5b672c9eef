/*
 * Holds the client's order state as a StateFlow and turns each intent passed to dispatch into
 * background work on coroutines. Most intents hand the store itself to an action, update or
 * continuation class that talks to the repository and reads or writes state. Some first read the
 * current ClientStateData and copy its order data with one field changed. Several paths call
 * refreshState, which queues a SyncClientStateAction behind a mutex so reloads run one after
 * another. On creation the store sends device info and the push UUID to the repository, then asks
 * for a reload.
 */
package mvi.store.clientState

import app.cart4.StateOrderData
import clientstate.update.UpdateCallbackState
import clientstate.update.UpdateComment
import clientstate.update.UpdatePriority
import clientstate.update.UpdateServiceFee
import core.device.DeviceManager
import core.eventbus.RestaurantChangeEventBus
import feature.clientstate.domain.repository.ClientStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mvi.utils.platform.PlatformStore
import app.order3.FulfillmentType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.push.NotificationTokens
import result.ErrorResult
import result.SuccessResult
import galvenor.state.SetStateSourceParams
import kotlin.jvm.internal.Ref

class ClientStateStoreImpl(
    val repository: ClientStateRepository,
    private val restaurantChangeEventBus: RestaurantChangeEventBus
) : ClientStateStore, KoinComponent {

    /**
     * Both are resolved lazily through Koin on first access, so they must be registered before
     * updateDeviceInfo runs from init.
     */
    private val deviceManager by inject<DeviceManager>()
    private val platformStore by inject<PlatformStore>()


    /**
     * Starts as Idle.IDLE; while it is not ClientStateData, AddressDeleted, SetOrderComment and
     * SetOrderTime return without doing anything.
     */
    override val state: MutableStateFlow<ClientStateStore.State> = MutableStateFlow<ClientStateStore.State>(Idle.IDLE)
    /**
     * No replay and no buffer, so emit suspends until every collector takes the value, and an
     * effect sent with no collector is dropped.
     */
    override val effects = MutableSharedFlow<ClientStateStore.Effect>()
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines started here.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    internal var deliveryLoaded: Boolean = false

    /**
     * Precondition: platformStore must already hold NotificationTokens, or the cast throws before
     * anything is sent. The reload is queued only after setStateSource returns.
     */
    suspend fun updateDeviceInfo() {
        repository.setStateSource(
            SetStateSourceParams(
                platform = deviceManager.getDeviceInfo(),
                galvenorUUID = (platformStore.state.value as NotificationTokens).galvenorUUID
            )
        )
        refreshState()
    }

    /**
     * Returns at once, because the work runs on launched coroutines. dispatch itself does not
     * order the work of separate intents, so two intents may finish in either order.
     */
    override fun dispatch(intent: ClientStateStore.Intent) {
        when (intent) {
            // This intent carries no data and only triggers a reload.
            CartClearedSignal -> {
                refreshState()
            }

            is SetOrderType -> setOrderType(intent.orderType)

            is SetDeliveryAddress -> scope.launch {
                SetDeliveryAddressAction(this@ClientStateStoreImpl, intent.address)()
            }

            is SetPickupTerminal -> scope.launch {
                // Switches to pickup first and joins that work, so the terminal change applies to
                // a pickup state. If the state is not loaded yet, the switch is skipped.
                if (state.value is ClientStateData && (state.value as ClientStateData).clientState.orderType != FulfillmentType.PICKUP) {
                    scope.launch(block = SubmitClientStateContinuation(this@ClientStateStoreImpl, FulfillmentType.PICKUP)).join()
                }
                // On error there is only a log line, with no reload and no effect.
                when (val result = repository.changeTerminal(intent.terminalId)) {
                    is ErrorResult -> println("Set pickup terminal error: ${result.message}")
                    is SuccessResult<*> -> {
                        refreshState()
                        // Emitted right after the reload is queued, so collectors can see it
                        // before the reload has finished.
                        effects.emit(
                            UpdateMenuItemsAfterChangingTerminal(
                                orderType = FulfillmentType.PICKUP,
                                terminalId = intent.terminalId
                            )
                        )
                    }
                }
            }

            is SetInHallTerminal -> scope.launch {
                SetInHallTerminalAction(this@ClientStateStoreImpl, intent.terminalId, intent.tableNumber)()
            }

            is SetOrderTime -> {
                // the order time update runs in its own IO scope
                val orderTimeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
                // Example: isAsap=true with time=null keeps the stored deliveryTime and only sets
                // isDeliverRightNow; time=1000 also replaces deliveryTime with 1000.
                var orderData: StateOrderData = (this@ClientStateStoreImpl.state.value as? ClientStateData ?: return).clientState.stateOrderData
                    .copy(isDeliverRightNow = intent.isAsap)
                intent.time?.let {
                    orderData = orderData.copy(deliveryTime = it)
                }
                // A new scope is made for each intent and is not kept, so this work is not tied to
                // the store's scope. The Ref holds the finished order data for the continuation.
                orderTimeScope.launch(
                    block = LoadClientStateContinuation(
                        this@ClientStateStoreImpl,
                        Ref.ObjectRef<StateOrderData>().apply { element = orderData }
                    )
                )
            }

            is UpdateConsumerInfo -> {
                println("set consumer info called with intent $intent")
                scope.launch { SetConsumerInfoAction(this@ClientStateStoreImpl, intent)() }
            }

            is SetOrderComment -> {
                // Read on the caller's thread at dispatch time, so the copy reflects the state at
                // that moment, not when UpdateComment runs.
                val orderData: StateOrderData =
                    (this@ClientStateStoreImpl.state.value as? ClientStateData ?: return).clientState.stateOrderData.copy(comment = intent.comment)
                scope.launch {
                    UpdateComment(this@ClientStateStoreImpl, orderData).execute()
                }
            }

            is SetPaymentType -> scope.launch {
                // Read inside the coroutine, unlike SetOrderComment, so it uses the state that is
                // current when the coroutine runs.
                val orderData = this@ClientStateStoreImpl.state.value.data.clientState.stateOrderData.copy(
                    paymentType = intent.paymentType
                )
                when (val result =
                    repository.saveOrderData(orderData)) {
                    is ErrorResult -> println("Change paymentType error: ${result.message}")
                    is SuccessResult<*> -> refreshState()
                }

            }

            is SetCallbackState -> scope.launch {
                UpdateCallbackState(this@ClientStateStoreImpl, intent.callbackState).execute()
            }

            is SetOrderChange -> scope.launch {
                SetOrderNoteAction(this@ClientStateStoreImpl, intent.change)()
            }

            is ChangePriorityServiceIntent -> scope.launch {
                UpdatePriority(this@ClientStateStoreImpl, intent.isActive).execute()
            }

            is ChangeServiceFeeIntent -> scope.launch {
                UpdateServiceFee(this@ClientStateStoreImpl, intent.isActive).execute()
            }

            is ChangeReceiptSendType -> scope.launch {
                UpdateStateOrderDataAction(
                    this@ClientStateStoreImpl,
                    intent.receiptSendType,
                    intent.receiptRecipient
                )()
            }

            is ChangePersonCountIntent -> scope.launch {
                ChangePersonCountAction(this@ClientStateStoreImpl, intent.personCount)()
            }

            is AddressDeleted -> {
                val selectedAddress =
                    (this@ClientStateStoreImpl.state.value as? ClientStateData ?: return).clientState.selectedDeliveryAddress

                // A null selection never equals the id, so deleting an address when none is
                // selected only logs.
                if (selectedAddress?.addressString == intent.addressId) {
                    scope.launch {
                        ResetDeliveryAddressAction(this@ClientStateStoreImpl)()
                    }
                } else {
                    println("deleted unselected address ${intent.addressId}")
                }
            }

        }

    }


    /**
     * Fire-and-forget: unlike the SetPickupTerminal path, this launch is not joined.
     */
    fun setOrderType(orderType: FulfillmentType) {
        scope.launch(block = SubmitClientStateContinuation(this, orderType))
    }

    // Reloads run one at a time, in the order asked: an earlier reload's answer can't land after a
    // later one's and put back a state from before a change.
    private val syncLock = Mutex()

    /**
     * Returns before the reload runs. Each call queues exactly one SyncClientStateAction, so three
     * quick calls produce three reloads in turn.
     */
    fun refreshState() {
        scope.launch {
            syncLock.withLock { SyncClientStateAction(this@ClientStateStoreImpl)() }
        }
    }

    /**
     * Placed after scope and syncLock are declared, so both are initialised before the launched
     * work uses them.
     */
    init {
        scope.launch { updateDeviceInfo() }
    }
}

// kind 12 sends kotlinx's own null placeholder, internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import address.selection.DeliveryAddressUiState as DeliveryAddress
import address.selection.DeliveryAddressSelectComponent
import android.os.Build
import android.view.View
import app.address.selector.AbstractLocationBase
import app.address.selector.AddressSelectorComponent
import app.address2.AddressFormAction
import app.address2.AddressFormDefaultComponent
import app.address2.ChangeApartment
import app.address2.ChangeComment
import app.address2.ChangeCorpus
import app.address2.ChangeDoorway
import app.address2.ChangeFloor
import app.address2.ChangeHouse
import app.address2.ChangeIntercom
import app.address2.ChangeOffice
import app.address2.ChangeStreet
import app.address2.ChangeType
import app.address2.Data
import app.cart.ChangeProductComponentImpl
import app.cart.ChangeProductModel
import app.cart.actions.AdditionsWithItems
import app.cart.actions.CartItemsComponentImpl
import app.cart.gift2.GalvoNixComponentImpl
import app.cart.gift2.GalvoNixState as GalvoNixStatus
import app.cart.halve.HalvesDetailsComponent
import app.cart.halve.ScreenState
import coroutine.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import app.cart.state.CartComponent
import app.cart.state.CartScreenState as CartState
import app.coroutine.ReferralBannerComponentImpl
import app.coroutine.ReferralBannerModel
import app.coroutine.ReferralCodeComponentImpl
import app.coroutine.ReferralCodeModel as ReferralCodeModel2
import app.device.UserDevice
import app.dispatch.QrAuthComponentImpl
import app.dispatch.QrState
import app.event.EventPresenter
import app.event.FlowStateUpdater
import app.handwriting.StylusHandwritingController
import app.dialog.LocalizationScopeCarrier
import app.dialog.DialogModel
import app.navigation3.LocalizationScopeBinder
import co.touchlab.kermit.Logger as DefaultLogger
import order.button.OrderButtonComponentImpl
import app.order.button2.OrderButtonModel
import order.pickup.selector.PickupUiState as PickupAddress
import order.pickup.selector.PickupTerminalSelectorComponentImpl
import app.order.send.SendOrderPresenter
import app.order.senddata.SendOrderErrorData
import app.push.NotificationTokens
import app.ranks.details.RanksDetailsComponentImpl
import app.ranks.details.RanksUiState
import app.search.SearchController
import app.search.SearchEffect
import app.search.SearchState
import app.shared.SharedLogger
import app.state.reduce
import clientstate.messages.ClientStateComponent
import clientstate.messages.MessagesModel
import co.touchlab.kermit.Severity
import data.store.StateHolder
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent.Model as SelectorUiState
import galvonix.ui.GalvoNixComponentImpl as GalvoNixComponent2
import galvonix.ui.Model as GalvoNixModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.store.clientState.ClientStateStoreImpl
import app.order.button.OrderButtonStoreImpl
import mvi.store.order.orderButton.OrderButtonStoreState
import mvi.store.order.orderDestination.norviRex.PickupTerminalSelectStoreImpl
import mvi.utils.store.State
import nomenclature.productscontainingproduct.ProductsContainingProductDefaultComponent
import nomenclature.productscontainingproduct.RecipeStatus
import terminals.select.TerminalSelectComponent

/**
 * Flow collector shared by several screens and stores: [kind] selects the handler
 * that runs for each emitted value, [target] is the object that handler works on.
 */
class DispatchingCollector<T>(private val kind: Int, private val target: Any) : FlowCollector<T> {

    /**
     * Each emission runs only the branch chosen by kind. A kind outside 0 to 28 falls into the
     * else branch, so the kind and the target type must match or a cast throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        when (kind) {
            // Kind 0 ignores the emitted value. Any emission, such as the debounced Unit from
            // debounceCollectJob, builds a UserDevice from the platform-store tokens and the
            // device manager, then registers it.
            0 -> {
                val vm = target as AppViewModel
                val current = vm.platformStore.state.value
                // A missing OS version or Firebase instance ID becomes an empty string, so
                // UserDevice always receives non-null text for these fields.
                val osVersion = vm.deviceManager.getOsVersion() ?: ""
                val firebaseInstanceId = (vm.platformStore.state.value as NotificationTokens)
                    .firebaseInstanceId
                    ?: ""
                // The registration ID is the notification token and the uuid is the device ID.
                // Both tokens come from the store state cast to NotificationTokens, and that cast
                // throws if the state is another type.
                val newUserDevice = UserDevice(
                    registrationId = (current as NotificationTokens).firebaseNotificationToken ?: "",
                    uuid = vm.deviceManager.getDeviceId(),
                    platform = vm.deviceManager.getDeviceInfo(),
                    version = osVersion,
                    appVersion = vm.deviceManager.getAppVersion(),
                    name = vm.deviceManager.getManufacturer(),
                    model = vm.deviceManager.getDeviceModel(),
                    firebaseInstanceId = firebaseInstanceId,
                )

                // Registration runs in a new coroutine on the view model's scope. Emit therefore
                // returns without waiting for the network call, and a failure inside that call
                // does not propagate out of emit.
                vm.scope.launch {
                    val result = vm.userDeviceRepository.registerDevice(newUserDevice)
                }
            }

            // Kinds 1, 3, 5, 10, 16, 19 and 26 overwrite a component's state value with the
            // emitted value and perform no comparison.
            1 -> {
                (target as QrAuthComponentImpl).state.value = value as QrState
            }

            // The emitted value is ignored, and each emission only triggers refreshState on the
            // client-state store.
            2 -> {
                (target as ClientStateStoreImpl).refreshState()
            }

            3 -> {
                val target = target as RanksDetailsComponentImpl
                target.stateFlow.value = value as RanksUiState
            }

            4 -> {
                (target as ReferralBannerComponentImpl).updateState {
                    // The cast is to a nullable type, so a null emission clears currentBanner
                    // while copy keeps the other fields.
                    copy(
                        currentBanner = value as ReferralBannerModel?,
                    )
                }
            }

            5 -> {
                val target = target as ReferralCodeComponentImpl
                target.state.value = value as ReferralCodeModel2
            }

            6 -> {
                (target as AddressSelectorComponent).updateState { copy(abstractLocation = value as AbstractLocationBase) }
            }

            // Kind 7 applies one address-form edit. The action type picks the single form field to
            // copy with the new value. The save button is then enabled only if the edited form
            // passes isValid.
            7 -> {
                val formState = target as AddressFormDefaultComponent
                val action = value as AddressFormAction
                // The model must be in its Data state, because any other state makes this cast
                // throw.
                val fState = formState.model.value as Data
                val f = fState.form
                // This when is an expression with no else branch, so it compiles only while every
                // AddressFormAction subtype has a branch. A new action type needs a branch here.
                val form = when (action) {
                    is ChangeType -> {
                        f.copy(type = action.value)
                    }

                    is ChangeStreet -> {
                        f.copy(street = action.value)
                    }

                    is ChangeHouse -> {
                        f.copy(house = action.value)
                    }

                    is ChangeCorpus -> {
                        f.copy(corpus = action.value)
                    }

                    is ChangeOffice -> {
                        f.copy(office = action.value)
                    }

                    is ChangeDoorway -> {
                        f.copy(doorway = action.value)
                    }

                    is ChangeFloor -> {
                        f.copy(floor = action.value)
                    }

                    is ChangeApartment -> {
                        f.copy(apartment = action.value)
                    }

                    is ChangeIntercom -> {
                        f.copy(intercom = action.value)
                    }

                    is ChangeComment -> {
                        f.copy(comment = action.value)
                    }
                }
                // deliveryTypeEnabled is read from the current model rather than from the action,
                // so no edit changes it, and it only feeds the validity check.
                val deliveryTypeEnabled =
                    (formState.model.value as Data).deliveryTypeEnabled
                val isValid = formState.isValid(form, deliveryTypeEnabled)
                // update replaces the form and the button flag together. Other Data fields are
                // taken from the state as it is at update time.
                formState.modelState.update { (it as Data).copy(form = form, isSaveButtonEnabled = isValid) }
            }

            8 -> {
                // The emitted value is ignored. Each emission only asks the input method manager
                // to start handwriting on the controller's view.
                val controller = target as StylusHandwritingController
                // Stylus handwriting is only available from API 34 on.
                if (Build.VERSION.SDK_INT >= 34) {
                    controller.inputMethodManager()
                        .startStylusHandwriting(controller.view as View)
                }
            }

            9 -> {
                val query = value as String
                val searchController = target as SearchController
                // Suggestions are fetched only for queries longer than three characters and only
                // while the state is a SearchState. For example, "abcd" (4) triggers a search,
                // while "abc" (3) takes the else branch.
                if (query.length > 3 && (searchController.state.value is SearchState)) {
                    // Loading is appended before the request, so observers see it while suggest is
                    // suspended.
                    searchController.effects.reduce { this + SearchEffect.Loading }
                    try {
                        // The query is sent as the controller's prefix, a space and the text,
                        // limited to boundingBox. If suggestRepository is null, suggests is null
                        // and a Data(null) effect still follows.
                        val suggests = searchController.suggestRepository?.suggest(
                            query = "${searchController.prefix} $query",
                            searchArea = searchController.boundingBox,
                        )
                        // The suggestions are converted to text and logged at Info only when the
                        // shared logger's minimum severity allows Info.
                        val logger = SharedLogger.logger
                        if (logger.config.minSeverity <= Severity.Info) {
                            val message = suggests.toString()
                            if (logger.config.minSeverity <= Severity.Info) {
                                logger.log(Severity.Info, "suggests", null, message)
                            }
                        }
                        searchController.effects.reduce { this + SearchEffect.Data(suggests) }
                    } catch (error: Throwable) {
                        // Cancellation is rethrown so a cancelled collector still stops. Every
                        // other failure is logged at Error and appended as an Error effect instead
                        // of ending the flow.
                        if (error is CancellationException) throw error
                        val errorLogger = DefaultLogger
                        val tag = errorLogger.tag
                        if (errorLogger.config.minSeverity <= Severity.Error) {
                            errorLogger.log(Severity.Error, tag, null, error.toString())
                        }
                        searchController.effects.reduce { this + SearchEffect.Error(error) }
                    }
                } else {
                    // Short queries append a Clear effect, but only while the state is a
                    // SearchState. Otherwise nothing is emitted.
                    if (searchController.state.value is SearchState) {
                        searchController.effects.reduce { this + SearchEffect.Clear }
                    }
                }
            }

            10 -> {
                val target = target as DeliveryAddressSelectComponent
                target.state.value = value as DeliveryAddress
            }

            // The emitted State replaces the whole terminal-select state, and the cast happens
            // inside the update lambda.
            11 -> {
                (target as TerminalSelectComponent).updateState { value as State }
            }

            12 -> {
                // A null value is sent as the channel's null placeholder.
                (target as ProducerScope<Any?>).send(value ?: NULL)
            }

            13 -> {
                // Keeps the first value and stops the flow.
                val target = target as Ref.ObjectRef<Any?>
                target.element = value
                // The exception carries this collector as its argument, so the stop leaves emit
                // right after the first value is stored in the reference.
                throw AbortFlowException(this)
            }

            14 -> {
                val target = target as LocalizationScopeBinder
                val selectorState = value as SelectorUiState
                // The reduce lambda ignores the previous state, so the selector model replaces the
                // binder's state whole.
                target.state.reduce { selectorState }
            }

            15 -> {
                val newState = value as OrderButtonModel
                val target = target as OrderButtonComponentImpl
                // profileState is written only when the new model differs by equals, so an equal
                // re-emission causes no write.
                if (newState != target.profileState.value) {
                    target.profileState.value = newState
                }
            }

            16 -> {
                val target = target as PickupTerminalSelectorComponentImpl
                target.pickupStateFlow.value = value as PickupAddress
            }

            17 -> {
                val target = target as CartItemsComponentImpl
                // the built component keeps its total in totalPrice and itemCount
                target.reduceTotal(value as AdditionsWithItems)
            }

            18 -> {
                val newState = value as OrderButtonStoreState
                val target = target as OrderButtonStoreImpl
                if (target.state.value != newState) {
                    // When the comparison finds a difference, initialState is replaced whole by
                    // the emitted store state.
                    target.initialState.update { newState }
                }
            }

            19 -> {
                val target = target as ChangeProductComponentImpl
                target.state.value = value as ChangeProductModel
            }

            20 -> {
                val newState = value as CartState
                val component = target as CartComponent
                // lazyState is cast to StateHolder<CartState> for both the comparison and the
                // write. reduce replaces the cart state only when newState is not equal to it.
                if (newState != (component.lazyState as StateHolder<CartState>).value) {
                    (component.lazyState as StateHolder<CartState>).reduce { newState }
                }
            }

            21 -> {
                val enabled = value as Boolean
                val target = target as LocalizationScopeCarrier
                val currentState = target.model.value as DialogModel
                // Only buttonEnabled changes, and only when it differs. For example, a current
                // value of true and an emitted false produce a copy with false. Emitting false
                // again then changes nothing.
                if (currentState.buttonEnabled != enabled) {
                    target.model.reduce { copy(buttonEnabled = enabled) }
                }
            }

            22 -> {
                val data = value as SendOrderErrorData
                val presenter = target as SendOrderPresenter
                // handleSendOrderData runs on the Main dispatcher, and emit suspends until it
                // returns. Error data is therefore handled one item at a time, in emission order.
                withContext(Dispatchers.Main) {
                    presenter.handleSendOrderData(data)
                }
            }

            23 -> {
                // The emitted value is ignored. Each emission builds a new FlowStateUpdater for
                // the presenter and runs it on the IO dispatcher, suspending emit until run
                // returns.
                val flowStateUpdater = FlowStateUpdater(target as EventPresenter)
                withContext(Dispatchers.IO) {
                    flowStateUpdater.run()
                }
            }

            24 -> {
                // The emitted State is printed and then replaces the pickup-terminal store state
                // whole.
                val st = value as State
                println("PickupTerminal select store state $st")
                (target as PickupTerminalSelectStoreImpl).updateState { st }
            }

            25 -> {
                val newStatus = value as GalvoNixStatus
                val component = target as GalvoNixComponentImpl
                // This check uses reference identity. The status is skipped only when it is the
                // very same instance already held, so an equal but distinct instance is still
                // assigned.
                if (newStatus !== component.models.value) {
                    component.models.value = newStatus
                }
            }

            26 -> {
                (target as HalvesDetailsComponent).processing.value = value as ScreenState
            }

            27 -> {
                // reduce stores a copy of the emitted model with the same gifts, so the held value
                // is a new instance equal to the emitted one.
                val gifts = value as GalvoNixModel
                (target as GalvoNixComponent2)._models
                    .reduce { gifts.copy(gifts = gifts.gifts) }
            }

            28 -> {
                val messagesModel = value as MessagesModel
                val target = target as ClientStateComponent
                // Messages are written only when the emitted model differs by equals, and the
                // stored value is a copy carrying the same messages.
                if (messagesModel != target.messages().value) {
                    target.messages().reduce { messagesModel.copy(messages = messagesModel.messages) }
                }
            }

            else -> {
                // Every kind not matched above lands here. The value must be a RecipeStatus and
                // the target a ProductsContainingProductDefaultComponent, and the status
                // overwrites outputFlow.
                val statusProducts = value as RecipeStatus
                val productsContainingProductDefaultComponent =
                    target as ProductsContainingProductDefaultComponent
                productsContainingProductDefaultComponent.outputFlow.value = statusProducts
            }
        }
    }
}

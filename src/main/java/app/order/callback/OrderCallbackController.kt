/*
 * Drives the callback-choice section of order creation. When it is created, it reads the selected
 * restaurant, and it collects client state only if that restaurant's settings show the callback
 * select. The exposed state starts as InitialState. The first ClientStateData turns it into
 * ShowState, and later emissions refresh the disabled flag and route the store's choice through
 * onCallbackResult. onCallbackResult updates the shown choice and dispatches SetCallbackState,
 * which the collector receives back, where an unchanged choice ends the round trip.
 */
package app.order.callback

import arora.multiplatform.components.application.order.createOrder.callback.OrderCallbackComponent
import callbackstate.CallbackDeliveryConnected
import callbackstate.CallbackDisabled
import order.CallbackStateSelected as CallbackEnabled
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import app.coroutines.createLifecycleScope
import mvi.store.clientState.ClientStateData
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetCallbackState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrderCallbackController(
  componentContext: ComponentContext

) : OrderCallbackComponent, ComponentContext by componentContext, KoinComponent {
  private val localizationProvider: Lazy<LocalizationProvider> = inject(
    mode = LazyThreadSafetyMode.SYNCHRONIZED
  )
  private val restaurantStore: Lazy<RestaurantStore> = inject(
    mode = LazyThreadSafetyMode.SYNCHRONIZED
  )
  private val clientStateStore: Lazy<ClientStateStore> = inject(
    mode = LazyThreadSafetyMode.SYNCHRONIZED
  )

  private val scope: CoroutineScope = createLifecycleScope()
  private val backingState: MutableValue<SerializerHost> = MutableValue(InitialState)
  override val state: Value<SerializerHost> = backingState

  init {
    // The non-null assertion means a restaurant must already be selected when this controller is
    // built, or construction throws.
    val restaurant = restaurantStore.value.state.value.data.selectedRestaurant!!
    // Client state is only observed when the selected restaurant has callbacks enabled
    if (restaurant.settings.showCallbackSelect) {
      scope.launch {
        clientStateStore.value
          .state
          .mapNotNull { it as? ClientStateData }
          .collect { data ->
            val callbackState = data.clientState.isUserOrderedCallback.toOrderCallbackState()
            // The first read shows the section; later reads refresh the disabled flag and go
            // through onCallbackResult. An invalid client state takes no changes, so the choice is
            // disabled then (a choice: no other state field tells it).
            if (state.value !is ShowState) {
              backingState.value = ShowState(
                data.clientState.isInvalid, callbackState, localizationProvider.value.translations.callback
              )
            } else {
              val show = state.value as ShowState
              // The state is rebuilt only when the flag actually differs, so an unchanged flag
              // emits nothing new.
              if (show.isDisabled != data.clientState.isInvalid) {
                backingState.value = ShowState(data.clientState.isInvalid, show.callbackState, show.localization)
              }
              onCallbackResult(callbackState)
            }
          }
      }
    }
  }

  /**
   * The cast requires ShowState, so a call made before the first client data arrives, or when
   * callback select is hidden, throws.
   */
  override fun onCallbackResult(callbackState: OrderCallbackState) {

    if (callbackState != (state.value as ShowState).callbackState) {
      // update rebuilds from the current value and keeps the disabled flag and localization,
      // replacing only the choice.
      backingState.update {
        val show = it as ShowState
        ShowState(show.isDisabled, callbackState, show.localization)
      }
      clientStateStore.value.dispatch(
        SetCallbackState(
          when (callbackState) {
            Enabled -> CallbackEnabled
            DeliveryConnected -> CallbackDeliveryConnected
            Disabled -> CallbackDisabled
            else -> throw NoWhenBranchMatchedException()
          }
        )
      )
    }
  }
}

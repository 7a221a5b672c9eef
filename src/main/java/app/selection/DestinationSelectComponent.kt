/*
 * Assembles the order-destination selection screen from five child components, each in its own
 * child context of the given ComponentContext, and exposes them through
 * OrderDestinationSelectComponent. The three stores the children need are fetched from Koin
 * through StoreProviderLazy and read during construction. Each callback handed to a child goes to
 * onDismiss, which runs the config function supplied by the parent. The ComponentContext members
 * are forwarded to the wrapped context.
 */
package app.selection

import address.selection.DeliveryAddressSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import arora.multiplatform.components.restaurantSelect.DefaultRestaurantSelectComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.decompose.childContext
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import app.navigation3.LocalizationScopeBinder
import order.pickup.selector.PickupTerminalSelectorComponentImpl
import terminals.select.TerminalSelectComponent

class DestinationSelectComponent(
  val componentContext: ComponentContext,
  val config: () -> Unit,
) : ComponentContext by componentContext, OrderDestinationSelectComponent, KoinComponent {
  
  /**
   * The integer picks the store inside StoreProviderLazy: 0 gives client state, 1 the order type
   * store, and 2 falls to its else branch and yields the restaurant store. The result is untyped,
   * so each use site casts it.
   */
  val clientStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreProviderLazy(this, 0))
  
  val orderTypeStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreProviderLazy(this, 1))
  
  val restaurantStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreProviderLazy(this, 2))
  
  /**
   * Property initializers run in declaration order, so the lazy fields above must stay declared
   * first. Reading .value here resolves the store from Koin while this object is still being
   * built. Each childContext key must be unique under this parent.
   */
  val orderTypeSelectComponent: LocalizationScopeBinder = LocalizationScopeBinder(
    componentContext = this.componentContext.childContext(key = "orderTypeSelect"),
    orderTypeSelectStore = this.orderTypeStoreLazy.value as OrderTypeSelectStore,
  )
  
  val addressSelectComponent = DeliveryAddressSelectComponent(
    componentContext = this.componentContext.childContext(key = "addressSelect"),
    onClose = ::onDismiss,
    clientStateStore = this.clientStateLazy.value as ClientStateStore,
  )
  
  val pickupTerminalSelectComponent = PickupTerminalSelectorComponentImpl(
    componentContext = this.componentContext.childContext(key = "pickupTerminalSelect"),
    onRetry = ::onDismiss,
  )
  
  val restaurantSelectComponent =
    DefaultRestaurantSelectComponent(
      componentContext = this.componentContext.childContext(key = "restaurantSelect"),
      onRestaurantSelected = ::onDismiss,
      restaurantStore = this.restaurantStoreLazy.value as RestaurantStore,
    )
  
  val elleVanComponent =
    TerminalSelectComponent(
      componentContext = this.componentContext.childContext(key = "elleVan"),
      onBack = ::onDismiss,
    )
  
  // every child selector closes through the callback handed in by the parent
  private fun onDismiss() {
    config()
  }
  
  override val instanceKeeper: InstanceKeeper get() = this.componentContext.instanceKeeper
  
  override val stateKeeper: StateKeeper get() = this.componentContext.stateKeeper
  
  /**
   * The interface names do not follow the child types: mapEditor is the address selector,
   * deliveryForm the terminal selector, addressInput the order type binder and destinationState
   * the pickup terminal selector.
   */
  override val mapEditor: DeliveryAddressSelectComponent get() = this.addressSelectComponent
  
  override val deliveryForm: TerminalSelectComponent get() = this.elleVanComponent
  
  override val addressInput: LocalizationScopeBinder get() = this.orderTypeSelectComponent
  
  override val destinationState: PickupTerminalSelectorComponentImpl get() = this.pickupTerminalSelectComponent
  
  override val restaurantSelect: DefaultRestaurantSelectComponent get() = this.restaurantSelectComponent
  
  override val backHandler: BackHandler get() = this.componentContext.backHandler
  
  override val lifecycle: Lifecycle get() = this.componentContext.lifecycle
  
  override val componentContextFactory: ComponentContextFactory<ComponentContext> get() = this.componentContext.componentContextFactory
}

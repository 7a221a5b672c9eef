/*
 * Checks what DeliveryPriceComponent shows as the delivery price store changes. Koin is given a
 * fixed delivery terminal, a chosen restaurant, a real ClientStateStoreImpl and a delivery price
 * store backed by a flow the test controls. The component is built only once the client state has
 * loaded. The test then writes new price states into the flow and reads the component's text. It
 * also opens the district details slot and closes it.
 */
package app.delivery2

import app.order3.FulfillmentType
import app.restaurant4.RestaurantDataSource
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.deliveryPriceStore.MinOrderSumError
import mvi.store.order.deliveryPriceStore.PaidDelivery
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedTerminalState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import order.Data
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.cartModules
import testing.chosenRestaurantStore
import testing.idleUntil

/** The create-order page's delivery price: the price and the rest to free delivery from the delivery price store, a minimum order sum as an error, and the district details opened and closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryPriceComponentTest {
    /**
     * The test sets this flow directly to move the component between price states.
     */
    private val deliveryPrice = MutableStateFlow<DeliveryPriceStore.State>(PaidDelivery(150.0, 50.0, 1000.0))

    private val app = StandInApp(cartModules() + module {
        // The store gets its own RestaurantDataSource rather than a shared bus from Koin.
        single<ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
        single<RestaurantStore> { chosenRestaurantStore() }
        single<OrderTerminalStore> {
            object : OrderTerminalStore {
                /**
                 * A delivery terminal that never changes; dispatch ignores every intent.
                 */
                override val state = MutableStateFlow<OrderTerminalStore.State>(
                    SelectedTerminalState(FulfillmentType.DELIVERY, "d1", "t1", emptyList<Any>(), null, priorityService = null, serviceFee = null, pointsActivated = false)
                )
                override fun dispatch(intent: OrderTerminalStore.Intent) {}
            }
        }
        single<DeliveryPriceStore> { object : DeliveryPriceStore { override val state = deliveryPrice } }
    })

    @After
    fun tearDown() = app.stop()

    @Test
    fun thePriceAndTheDistrictDetailsAreShown() {
        val store = app.koin.get<ClientStateStore>()
        idleUntil { store.state.value is ClientStateData }
        val component = DeliveryPriceComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))

        idleUntil { component.getState().value is ShowDeliveryPrice }
        // 150.0 and 50.0 from PaidDelivery are shown as "150 ₽" and "50 ₽", without decimals.
        assertEquals(ShowDeliveryPrice("Стоимость доставки: 150 ₽", "До бесплатной доставки 50 ₽", true), component.getState().value)

        deliveryPrice.value = MinOrderSumError(500.0, 80.0)
        val texts = app.koin.get<LocalizationProvider>().translations.deliveryPriceRules
        // The new state reaches the component asynchronously; the null additional info marks its
        // arrival, since MinOrderSumError shows nothing about free delivery.
        idleUntil { (component.getState().value as ShowDeliveryPrice).additionalInfo == null }
        // 500.0 is shown after the localized minimum-sum text as "500 ₽"; the 80.0 value does not
        // appear.
        assertEquals(ShowDeliveryPrice("${texts.minOrderSumForOrder} 500 ₽", null, true), component.getState().value)

        component.onDetailsClick()
        // onDetailsClick fills the price slot, and its child holds the details component.
        val details = component.getPrice().value.child!!.instance.deliveryPriceSlot.component
        idleUntil { details.state.value is Data }
        assertEquals(texts.deliveryPriceRules, (details.state.value as Data).title)
        // onConfirm closes the slot again.
        component.onConfirm()
        assertNull(component.getPrice().value.child)
    }
}

/*
 * Runs SendOrderComponentImpl under Robolectric with the app's Koin modules and an
 * ApiStandInServer, and replaces the RestaurantStore with a chosen restaurant store. Each test
 * first sets the client's order type to pickup and then builds the component on a resumed
 * lifecycle, which starts sending the cart as an order. Both tests then watch stateView. When the
 * cart has a line, the server records one order and the progress reaches LoadingDriver. When the
 * cart is empty, the server refuses the order, stores none, and the model carries the error text.
 */
package app.sendorder

import apistub.ApiStandInServer
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.localization2.localizationModule
import app.order.di.sendOrderModule
import app.order3.FulfillmentType
import app.sites.SitesModule
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.Model
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.OrderProgressType
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetOrderType
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.StandInModulesTest

/** The order progress screen sends the cart as an order as soon as it is created. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendOrderComponentImplTest : StandInModulesTest(listOf(
    SitesModule.module, DeviceModule.module, appModule, localizationModule, sendOrderModule,
    ClientStateModule.clientStateModule, clientStateStoreModule,
    module { single<RestaurantStore> { chosenRestaurantStore(restaurantSettings()) } },
)) {
    // First waits for the client state store to hold loaded data, so the dispatch lands on real
    // state. Then it waits until PICKUP shows in that state, so the component reads the order type
    // when it starts. Each wait fails after ten seconds.
    private fun choosePickup() = runBlocking {
        val clientState = koin.get<ClientStateStore>()
        withTimeout(10_000) { clientState.state.first { it is ClientStateData } }
        clientState.dispatch(SetOrderType(FulfillmentType.PICKUP))
        withTimeout(10_000) {
            clientState.state.first { it is ClientStateData && it.clientState.orderType == FulfillmentType.PICKUP }
        }
    }

    @Test
    fun sendsTheCartAndShowsTheOrderOnItsWay() {
        choosePickup()
        // A quantity of 2 of p1, so the order's sumTotal is expected to equal twice p1's menu
        // price.
        server.cart += ApiStandInServer.CartLine("line-p1", "p1", 2, "", emptyMap())

        // The registry is resumed before the component is built, so the component starts out
        // resumed and begins sending straight away.
        val component = SendOrderComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.stateView.value.progressType == OrderProgressType.LoadingDriver }

        val order = server.orders.single()
        // A delta of 0.0 demands that the double total match exactly.
        assertEquals(2 * server.menuProducts.first { it.id == "p1" }.price, order.sumTotal, 0.0)
        assertEquals(OrderProgressType.LoadingDriver, component.stateView.value.progressType)
        assertEquals(koin.get<LocalizationProvider>().translations.orderCompleteSuccess.successTitle, component.stateView.value.title)
    }

    @Test
    fun aRefusedOrderShowsTheErrorWithoutTheSpinner() {
        choosePickup()

        val component = SendOrderComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // No cart line is added in this test, so the order is refused with the message "cart is
        // empty".
        idleUntil { component.stateView.value.error != null }

        val texts = koin.get<LocalizationProvider>().translations.orderCreating
        assertEquals(
            Model(OrderProgressType.Creating(false), texts.errorTitle, texts.errorMessage, error = "cart is empty"),
            component.stateView.value.copy(buttons = emptyList()),
        )
        assertEquals(emptyList<Any>(), server.orders)
    }
}

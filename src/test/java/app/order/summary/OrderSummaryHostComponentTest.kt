/*
 * Checks the order summary host component in two roles picked by its first constructor argument.
 * With 0 it yields the sum rows and total as OrderSummaryResult.Content, and with 1 it yields the
 * order type section as a Model titled pickup or delivery. The terminal store is fixed at a 50.0
 * fee and the delivery price store at 150.0, so those two rows are known. The goods row comes from
 * cart lines put on the test server before the component loads. One test also draws the
 * OrderSummary composable and reads its texts back in order.
 */
package app.order.summary

import config.di.ConfigurationDiModule
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.unit.dp
import apistub.ApiStandInServer
import app.delivery2.DeliveryPriceComponent
import app.order.compose.OrderSummary
import testing.screenTexts
import theme.AppTheme
import app.di.featureModules
import app.di.orderDestinationModule
import testing.cartModules
import app.order3.FulfillmentType
import app.vacancy.model2.Model
import com.arkivanov.decompose.DefaultComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import app.restaurant4.RestaurantDataSource
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.clientState.SetOrderType
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.deliveryPriceStore.PaidDelivery
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.UnselectedTerminalState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cabinetStore
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.startActivity
import testing.resumedLifecycle
import kotlin.math.floor
import testing.StandInModulesTest

/** The create-order page's order sum (the goods, delivery and service fee rows and the total, from the client state, terminal and delivery price stores) and its order type section, titled by the order type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderSummaryHostComponentTest : StandInModulesTest(
    // The cart's and the feature modules, with the client state store as the app builds it, a chosen restaurant, a
    // guest, and the terminal and delivery price stores (not bound yet) as fixed states.
    cartModules() + orderDestinationModule + featureModules + ConfigurationDiModule.koinModule + module {
        single<ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
        single<RestaurantStore> { chosenRestaurantStore() }
        single<CabinetStore> { cabinetStore() }
        single<OrderTerminalStore> {
            object : OrderTerminalStore {
                /**
                 * The 50.0 held here is what the expected rows show as the service fee.
                 */
                override val state = MutableStateFlow<OrderTerminalStore.State>(UnselectedTerminalState(FulfillmentType.DELIVERY, 50.0))
                override fun dispatch(intent: OrderTerminalStore.Intent) {}
            }
        }
        single<DeliveryPriceStore> {
            object : DeliveryPriceStore {
                /**
                 * 150.0 is the price the expected delivery row shows.
                 */
                override val state = MutableStateFlow<DeliveryPriceStore.State>(PaidDelivery(150.0, null, null))
            }
        }
    },
) {
    /** The order's sum section once the client state has loaded and the sum is shown. */
    private fun loadedSummary(): OrderSummaryHostComponent {
        val store = app.koin.get<ClientStateStore>()
        // The client state must have loaded before the component is built, because the sum is read
        // from that state.
        idleUntil { store.state.value is ClientStateData }
        val component = OrderSummaryHostComponent(0, DefaultComponentContext(resumedLifecycle()))

        idleUntil { component.sum.value is OrderSummaryResult.Content }
        return component
    }

    @Test
    fun theSumShowsTheCartAndOrderSums() {
        // Two of p1 and one of p3 make a count of 3, and the expected label takes the
        // productsCountTwo form with %COUNT replaced by "3".
        app.server.cart += ApiStandInServer.CartLine("line-p1", "p1", 2, "", emptyMap())
        app.server.cart += ApiStandInServer.CartLine("line-p3", "p3", 1, "", emptyMap())
        val component = loadedSummary()

        val texts = app.koin.get<LocalizationProvider>().translations
        // The goods sum is worked out from the server's menu prices and then floored in the rows;
        // for example, prices of 100 and 50 would give 2*100+50 = 250.
        val goods = 2 * app.server.menuProducts.first { it.id == "p1" }.price + app.server.menuProducts.first { it.id == "p3" }.price
        // The expected total row holds only the floored goods sum, without the 150.0 delivery and
        // the 50.0 fee.
        assertEquals(
            OrderSummaryResult.Content(
                listOf(
                    InfoRow(texts.orderSum.productsCountTwo.replace("%COUNT", "3"), texts.formatPriceSuffixed(floor(goods))),
                    InfoRow(texts.orderSum.delivery, texts.formatPriceSuffixed(150.0)),
                    InfoRow(texts.orderSum.serviceFee, texts.formatPriceSuffixed(50.0), tooltip = texts.orderSum.popupTitle),
                ),
                InfoRow(texts.orderSum.totalToPay, texts.formatPriceSuffixed(floor(goods))),
            ),
            component.sum.value,
        )
    }

    @Test
    fun elevenGoodsTakeTheTranslatedManyForm() {
        // A single line of eleven p1 must take the productsCountFive form with "11".
        app.server.cart += ApiStandInServer.CartLine("line-p1", "p1", 11, "", emptyMap())
        val component = loadedSummary()

        val texts = app.koin.get<LocalizationProvider>().translations
        // Only the first row's label is checked here.
        assertEquals(texts.orderSum.productsCountFive.replace("%COUNT", "11"), (component.sum.value as OrderSummaryResult.Content).lines[0].label)
    }

    @Test
    fun theSectionIsTitledByTheOrderType() {
        val store = app.koin.get<ClientStateStore>()
        idleUntil { store.state.value is ClientStateData }
        // The order type is set to PICKUP and awaited before the component is built, so its first
        // title should be the pickup text.
        store.dispatch(SetOrderType(FulfillmentType.PICKUP))
        idleUntil { (store.state.value as ClientStateData).clientState.orderType == FulfillmentType.PICKUP }
        // Index 1 selects the order type section instead of the sum.
        val component = OrderSummaryHostComponent(1, DefaultComponentContext(resumedLifecycle()))

        val texts = app.koin.get<LocalizationProvider>().translations.orderDestination
        idleUntil { component.sum.value == Model(texts.pickup) }
        assertEquals(Model(texts.pickup), component.sum.value)

        // Switching back to DELIVERY must retitle the live component without rebuilding it.
        store.dispatch(SetOrderType(FulfillmentType.DELIVERY))
        idleUntil { component.sum.value == Model(texts.delivery) }
        assertEquals(Model(texts.delivery), component.sum.value)
    }
    @Test
    fun theSummaryDrawsTheSumRowsAndTheTotal() {
        app.server.cart += ApiStandInServer.CartLine("line-p1", "p1", 1, "", emptyMap())
        val store = app.koin.get<ClientStateStore>()
        idleUntil { store.state.value is ClientStateData }
        // Each call builds a fresh context on its own resumed lifecycle, so the host and the
        // DeliveryPriceComponent do not share one.
        val context = { DefaultComponentContext(resumedLifecycle()) }
        val component = OrderSummaryHostComponent(0, context())
        idleUntil { component.sum.value is OrderSummaryResult.Content }
        // The content is set only after the sum has loaded, so the first drawn frame already has
        // its rows.
        val activity = startActivity(ComponentActivity::class.java)

        activity.setContent {
            AppTheme(false) { OrderSummary(component, deliveryComponent = DeliveryPriceComponent(context()), bottomPadding = 16.dp) }
        }
        // Drawing runs on the activity's own timing, so the test waits for any text to appear.
        idleUntil { screenTexts(activity).isNotEmpty() }

        val texts = app.koin.get<LocalizationProvider>().translations
        // One p1 line gives the productsCountOne form with "1", and the total row repeats the same
        // floored goods price.
        val goods = texts.formatPriceSuffixed(floor(app.server.menuProducts.first { it.id == "p1" }.price))
        // screenTexts must list every label followed by its value, in the order the rows are
        // drawn.
        assertEquals(
            listOf(
                texts.orderSum.productsCountOne.replace("%COUNT", "1"), goods,
                texts.orderSum.delivery, texts.formatPriceSuffixed(150.0),
                texts.orderSum.serviceFee, texts.formatPriceSuffixed(50.0),
                texts.orderSum.totalToPay, goods,
            ),
            screenTexts(activity),
        )
    }
}

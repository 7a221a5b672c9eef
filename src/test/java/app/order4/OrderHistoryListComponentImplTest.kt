package app.order4

import apistub.ApiStandInServer
import app.auth4.Authorized
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.di.orderInfoStoreModule
import app.localization2.localizationModule
import app.order.di.sendOrderModule
import app.order3.OrderStatus
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.braviLin.BraviLinIdleState
import mvi.store.user.braviLin.ZenroVio
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.obteRix.ObteRixIdleState
import mvi.store.user.obteRix.ObteRixStore
import mvi.store.user.referralCode.ReferralCodeEmptyState
import mvi.store.user.referralCode.ReferralCodeStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import orderstatus.ActiveStatus
import orderstatus.DoneStatus
import testing.cabinetStore
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.StandInApp

/** The cabinet's order history list shows a signed-in client's orders, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderHistoryListComponentImplTest {
    // A signed-in cabinet, the stores the guest prompt reads, and a chosen restaurant three hours ahead of UTC (it dates the orders).
    private val others = module {
        single<CabinetStore> {
            cabinetStore(Authorized(null))
        }
        single<RestaurantStore> {
            chosenRestaurantStore(restaurantSettings().copy(gmt = 180))
        }
        single<ZenroVio> {
            object : ZenroVio {
                override val state = MutableStateFlow<ZenroVio.State>(BraviLinIdleState)
                override fun loadBraviLin() = Unit
            }
        }
        single<ObteRixStore> { object : ObteRixStore { override val state = MutableStateFlow<ObteRixStore.State>(ObteRixIdleState) } }
        single<ReferralCodeStore> {
            object : ReferralCodeStore {
                override val state = MutableStateFlow<ReferralCodeStore.State>(ReferralCodeEmptyState)
                override fun dispatch(intent: ReferralCodeStore.Intent) = Unit
            }
        }
    }
    private val app = StandInApp(listOf(
        SitesModule.module, DeviceModule.module, appModule, localizationModule, sendOrderModule, ClientStateModule.clientStateModule,
        clientStateStoreModule, orderInfoStoreModule, others,
    ))
    private val koin = app.koin
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    @Test
    fun listsTheClientsOrdersNewestFirst() {
        server.orders += ApiStandInServer.Order("o1", 101, 0L, 1, "t1", 1, 1, mapOf("p1" to 1), 250.0, OrderStatus.COMPLETED.code)
        server.orders += ApiStandInServer.Order("o2", 102, 60_000L, 1, "t1", 1, 1, mapOf("p3" to 2), 400.0, OrderStatus.COOKING.code)

        val component = OrderHistoryListComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.stateFlow.value is OrderItemsData }

        val data = component.stateFlow.value as OrderItemsData
        val texts = koin.get<LocalizationProvider>().translations
        assertEquals(texts.orderHistory.formatOrderCount(2), data.orderQuantity)
        assertEquals(listOf("o2", "o1"), data.items.map { it.id })
        assertEquals(listOf("102", "101"), data.items.map { it.orderNumber })
        assertEquals(listOf("01.01.1970 03:01", "01.01.1970 03:00"), data.items.map { it.dateAndTime })
        assertEquals(listOf(ActiveStatus, DoneStatus), data.items.map { it.statusColor })
        assertEquals(listOf(false, true), data.items.map { it.isOrderCompleted })
        assertEquals(texts.formatPriceSuffixed(400.0), data.items[0].orderPrice)
    }
}

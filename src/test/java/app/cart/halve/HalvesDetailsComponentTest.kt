package app.cart.halve

import android.app.Application
import apistub.ApiStandInServer
import app.cart.di.cartModule
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.productModule
import app.localization2.localizationModule
import app.restaurant4.RestaurantDataSource
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.cart.CartData
import mvi.store.cart.CartStoreImpl
import mvi.store.clientState.ClientStateStoreImpl
import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.cartStoreOverIdleAddOns
import testing.StandInModulesTest

/** The screen of a pizza made of two halves: it loads the product and puts the chosen halves in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HalvesDetailsComponentTest : StandInModulesTest(listOf(
    SitesModule.module, DeviceModule.module, appModule, localizationModule, productModule,
    ClientStateModule.clientStateModule, cartModule, module { single<PlatformStore> { PlatformHelper() } },
)) {
    /** The loaded screen of Half and half, whose sides each offer Margherita and Pepperoni, and its cart store. */
    private fun loadedHalvesOfMargheritaAndPepperoni(): Pair<CartStoreImpl, HalvesDetailsComponent> {
        server.menuCombos += ApiStandInServer.MenuCombo("h1", "g1", "Half and half", 0.0, listOf(
            ApiStandInServer.ComboSlot("left", "Left half", listOf("p1", "p2")),
            ApiStandInServer.ComboSlot("right", "Right half", listOf("p1", "p2")),
        ))
        // The add-on and points stores only take the cart store's refresh calls here
        val cartStore = cartStoreOverIdleAddOns(ClientStateStoreImpl(koin.get(), RestaurantDataSource()), koin.get())
        val component = HalvesDetailsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), "h1", cartStore)
        idleUntil { component.processing.value is Data }
        return cartStore to component
    }

    @Test
    fun theChosenHalvesReachTheCart() {
        val (cartStore, component) = loadedHalvesOfMargheritaAndPepperoni()
        assertEquals(listOf("Margherita", "Pepperoni"), (component.processing.value as Data).rightHalves.map { it.name })

        component.selectPortion(1)
        component.onConfirm()
        idleUntil { (cartStore.state.value as? CartData)?.products?.isNotEmpty() == true }

        val line = server.cart.single()
        assertEquals("h1" to 1, line.product to line.count)
        assertEquals(mapOf("left" to "p1", "right" to "p2"), mapOf(line.modifiers["slots[0][ID]"] to line.modifiers["slots[0][ProductID]"], line.modifiers["slots[1][ID]"] to line.modifiers["slots[1][ProductID]"]))
    }

    @Test
    fun showingDetailsWithTheSameHalfOnBothSidesPicksTheOtherPair() {
        val component = loadedHalvesOfMargheritaAndPepperoni().second
        // Both sides start on the first half; each side can only move to the other one
        component.onShowDetails()
        val shown = component.processing.value as Data
        assertEquals(1 to 1, shown.leftItem to shown.rightItem)
    }
}

package pro.arora.mobile.multiplatform

import apistub.ApiStandInServer
import app.cart4.CartProduct
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.cabinetTabsLoaded
import testing.screenTexts

/**
 * A signed-in user with points opens the cabinet's dishes-for-points tab and takes a dish for
 * points: it goes into the cart and its card's button gives way to the count's stepper.
 */
@RunWith(RobolectricTestRunner::class)
class DishesForPointsTest : StartedAppTest() {

    @Test
    fun aDishTakenForPointsGoesIntoTheCart() {
        server.guest = false
        // 5% of a 6000 order: 300 points, enough for the stand-in's Espresso at 100 points
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 0, 1, mapOf("p1" to 1), 6_000.0, 1)
        started.start()
        val strings = koin.get<LocalizationProvider>().translations
        until { strings.navigation.profile in screenTexts(activity) }
        clickOnScreen(strings.navigation.profile)
        until { cabinetTabsLoaded(koin, screenTexts(activity)) && strings.cabinet.braviLin in screenTexts(activity) }
        clickOnScreen(strings.cabinet.braviLin)
        val price = strings.formatPricePrefixed(100.0)
        until { "Espresso" in screenTexts(activity) && price in screenTexts(activity) }

        clickOnScreen(price)
        val cart = koin.get<CartStore>()
        fun espresso() = (cart.state.value as? CartData)?.products.orEmpty().filterIsInstance<CartProduct>().firstOrNull { it.productId == "p3" }
        // In the cart the card's button gives way to the count's stepper
        until { espresso() != null && price !in screenTexts(activity) }
        assertEquals(1, espresso()?.count)
        assertEquals(false, price in screenTexts(activity))
    }
}

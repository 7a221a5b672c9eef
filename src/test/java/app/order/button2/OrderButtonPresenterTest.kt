/*
 * Sets up the configuration, a cart with two of the first product and a customer name, then builds
 * OrderButtonPresenter and waits until its price text is the localized formatting of the cart sum.
 * It checks the button text, then checks that onClick2 emits once on the presenter's price flow,
 * which the test collects as presses.
 */
package app.order.button2

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.putTwoOfTheFirstProductInTheCart
import testing.enterCustomerName
import testing.MainApplicationStandInTest

/** The create-order page's button as the started app's Koin builds its store. */
@RunWith(RobolectricTestRunner::class)
class OrderButtonPresenterTest : MainApplicationStandInTest() {
    /**
     * Unconfined runs the collector at once in the emitting thread, so a press can be counted
     * without waiting; tearDown cancels it.
     */
    private val listener = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        listener.cancel()
    }

    @Test
    fun showsTheOrdersSumToSendAndPassesPressesOn() {
        loadSiteConfiguration(koin)
        val product = putTwoOfTheFirstProductInTheCart(server)
        enterCustomerName(koin, "Ivan")

        val presenter = OrderButtonPresenter(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        val presses = mutableListOf<Unit>()
        // Despite its name, the price flow carries the presses, one Unit per click.
        listener.launch { presenter.price.collect { presses += it } }
        val texts = koin.get<LocalizationProvider>().translations
        idleUntil { presenter.profileState.value.priceValue == texts.formatPriceSuffixed(2 * product.price) }

        val model = presenter.profileState.value
        // The button shows the localized send-order text.
        assertEquals(texts.orderButton.sendOrderButton, model.buttonText)
        assertEquals(texts.formatPriceSuffixed(2 * product.price), model.priceValue)

        // A single press must produce exactly one emission.
        presenter.onClick2()
        assertEquals(1, presses.size)
    }
}

/*
 * Builds the birthday gift component over KoinSetup.appModules plus two overrides: a restaurant
 * store that already has a restaurant chosen, and a cart store that records each intent it
 * receives in `sent`. `shown()` puts the profile's phone into the server's signed-in map and then
 * creates the component. It waits until the model becomes ObteRixContent and keeps the component
 * in `current`. A test must call `shown()` before using `current`, because `current` is lateinit
 * and is set nowhere else.
 */
package app.birthday.gift

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import modules.KoinSetup
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.recordingCartStore
import testing.StandInApp

/** The cabinet's birthday gift screen shows the signed-in client's presents and puts the chosen one in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObteRixComponentImplTest {
    // An empty cart that keeps the intents it is sent.
    private val sent = mutableListOf<CartStore.Intent>()
    /**
     * These bindings are added after KoinSetup.appModules in the list given to StandInApp, so the
     * RestaurantStore and CartStore resolved during the test are the ones declared here.
     */
    private val others = module {
        single<RestaurantStore> { chosenRestaurantStore() }
        single<CartStore> { recordingCartStore(sent) }
    }
    private val app = StandInApp(KoinSetup.appModules + others)
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    private fun shown(): ObteRixContent {
        // The signed-in entry is written before the component is constructed, so anything the
        // component loads from construction onward already sees this client as signed in.
        server.signedIn[server.profile.phone] = "auth-1"
        val component = ObteRixComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.model.value is ObteRixContent }
        // The component is kept in `current` so a test can call its methods on the same instance
        // whose model it just read.
        return (component.model.value as ObteRixContent).also { current = component }
    }
    private lateinit var current: ObteRixComponentImpl

    @Test
    fun showsTheClientsBirthdayPresents() {
        val content = shown()

        assertEquals(listOf("801", "802"), content.presents!!.map { it.id })
        // Neither present starts as added, because the recording cart store holds no products.
        assertEquals(listOf(false, false), content.presents!!.map { it.isAdded })
    }

    @Test
    fun choosingAPresentSendsItToTheCart() {
        val present = shown().presents!!.first()

        current.onGiftSelected(present)
        // The selection reaches the cart store asynchronously, so the test waits for a recorded
        // intent before it asserts.
        idleUntil { sent.isNotEmpty() }

        // The first present, "801", is sent as a single AddProductIntent with count 1 and
        // firstAddType 0, and nothing else is sent.
        assertEquals(listOf(AddProductIntent(productId = "801", count = 1, firstAddType = 0)), sent)
    }
}

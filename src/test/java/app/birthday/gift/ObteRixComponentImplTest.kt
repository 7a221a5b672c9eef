package app.birthday.gift

import apistub.ApiStandInServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import modules.KoinSetup
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil

/** The cabinet's birthday gift screen shows the signed-in client's presents and puts the chosen one in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObteRixComponentImplTest {
    // An empty cart that keeps the intents it is sent.
    private val sent = mutableListOf<CartStore.Intent>()
    private val others = module {
        single<RestaurantStore> { chosenRestaurantStore() }
        single<CartStore> {
            object : CartStore {
                override val state = MutableStateFlow<CartStore.State>(CartData(emptyList(), 0, false, 0.0, null, 1, null, null))
                private val effects = MutableSharedFlow<CartStore.Effect>()
                override fun effects() = effects
                override suspend fun process(intent: CartStore.Intent) { sent += intent }
            }
        }
    }
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(KoinSetup.appModules + others)
    }.koin
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun shown(): ObteRixContent {
        server.signedIn[server.profile.phone] = "auth-1"
        val component = ObteRixComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.model.value is ObteRixContent }
        return (component.model.value as ObteRixContent).also { current = component }
    }
    private lateinit var current: ObteRixComponentImpl

    @Test
    fun showsTheClientsBirthdayPresents() {
        val content = shown()

        assertEquals(listOf("801", "802"), content.presents!!.map { it.id })
        assertEquals(listOf(false, false), content.presents!!.map { it.isAdded })
    }

    @Test
    fun choosingAPresentSendsItToTheCart() {
        val present = shown().presents!!.first()

        current.onGiftSelected(present)
        idleUntil { sent.isNotEmpty() }

        assertEquals(listOf(AddProductIntent(productId = "801", count = 1, firstAddType = 0)), sent)
    }
}

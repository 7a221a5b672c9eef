/*
 * Checks that the component keeps showing its products while the cart store sits in an error
 * state. The cart store's flow is fixed at ErrorState, and the top purchased store is a stub
 * holding an empty list. One test waits for the component's data state. The other test then sends
 * an add and checks that the state is still data.
 */
package arora.multiplatform.components.application.cabinet.components.ralmeNo

import android.app.Application
import app.enums.SplitMode
import app.ralmeNo.RalmeNoItem
import app.localization2.localizationModule
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.cart.CartStore
import mvi.store.cart.ErrorState
import mvi.store.user.ralmeNo.RalmeNoStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.cartStore
import testing.idleUntil
import testing.resumedLifecycle
import mvi.store.user.ralmeNo.RalmeNoData as RalmeNoStoreData

/** The top purchased tab shows the store's products while the cart failed to load (an error state holds no cart). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultRalmeNoComponentTest {
    private val app = StandInApp(listOf(SitesModule.module, localizationModule, module {
        // No code changes this flow afterwards, so the cart stays in error for the whole test.
        single<CartStore> { cartStore(MutableStateFlow<CartStore.State>(ErrorState("cart failed"))) }
        single<RalmeNoStore> {
            // The stub store's state starts as data and its refresh does nothing. What the
            // component shows therefore depends only on this initial value.
            object : RalmeNoStore {
                /**
                 * The store's data type is imported under another name because the component's own
                 * data type in this package is also called RalmeNoData.
                 */
                override val state = MutableStateFlow<RalmeNoStore.State>(RalmeNoStoreData(arrayListOf<Any>()))
                override fun refresh() = Unit
            }
        }
    }))

    @After
    fun tearDown() = app.stop()

    @Test
    fun aCartInErrorLeavesTheProductsShown() {
        val component = DefaultRalmeNoComponent(DefaultComponentContext(resumedLifecycle()))
        idleUntil { component.stateFlow.value is RalmeNoData }
        assertTrue(component.stateFlow.value is RalmeNoData)
    }

    @Test
    fun aCartInErrorIgnoresAnAdd() {
        val component = DefaultRalmeNoComponent(DefaultComponentContext(resumedLifecycle()))
        idleUntil { component.stateFlow.value is RalmeNoData }
        // The add meets a cart in error. The test checks only that the component stays in its data
        // state, not what the cart receives.
        component.addToCart(RalmeNoItem("p1", "Espresso", SplitMode.Default, 100.0, null, null, "", 0, null, false))
        assertTrue(component.stateFlow.value is RalmeNoData)
    }
}

package mvi.store.order.orderCustomer

import basestore.SuccessState
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.user.cabinet.CabinetStore
import app.auth4.Loading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ordercustomer.OrderCustomerState
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.MainApplicationStandInTest

/** The order's customer store as the started app's Koin builds it, once the configuration is loaded. */
@RunWith(RobolectricTestRunner::class)
class OrderCustomerStoreImplTest : MainApplicationStandInTest() {
    @Test
    fun aValidNameIsSavedAndAnInvalidEmailOnlyFlagged() {
        // The configuration as a restaurant change loads it into the provider
        loadSiteConfiguration(koin)
        // Signed in or out before the store starts, so its sign-in watch doesn't reload the fields over later edits.
        idleUntil { koin.get<CabinetStore>().state.value !is Loading }
        val store = koin.get<OrderCustomerStore>()
        val clientState = koin.get<ClientStateStore>()
        // Also until the first load has written its order data back, which would undo a change sent before.
        idleUntil { store.state.value is SuccessState<*> && (clientState as ClientStateStoreImpl).deliveryLoaded }

        store.dispatch(ChangeName("Ivan"))
        idleUntil { (clientState.state.value as? ClientStateData)?.clientState?.stateOrderData?.name == "Ivan" }
        assertEquals("Ivan", (clientState.state.value as ClientStateData).clientState.stateOrderData.name)

        store.dispatch(ChangeEmail("ivan-at-example"))
        val data = (store.state.value as SuccessState<*>).data as OrderCustomerState
        assertTrue(data.emailError)
        assertEquals("Ivan", data.name)
        assertEquals("", (clientState.state.value as ClientStateData).clientState.stateOrderData.email)
    }
}

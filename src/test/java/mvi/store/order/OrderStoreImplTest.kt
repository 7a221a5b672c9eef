/*
 * Checks that OrderStoreImpl's sendDevelopDonate flag starts false and follows each
 * SetSendDevelopDonate intent; the asserts read the state straight after accept, with no waiting.
 */
package mvi.store.order

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderStoreImplTest {
    @Test
    fun setSendDevelopDonateSetsAndClearsTheFlagSentWithTheOrder() {
        // Typed as the OrderStore interface, so the test goes only through its state and accept.
        val store: OrderStore = OrderStoreImpl()
        assertFalse(store.state.value.sendDevelopDonate)

        store.accept(OrderStore.Intent.SetSendDevelopDonate(true))
        assertTrue(store.state.value.sendDevelopDonate)

        store.accept(OrderStore.Intent.SetSendDevelopDonate(false))
        assertFalse(store.state.value.sendDevelopDonate)
    }
}

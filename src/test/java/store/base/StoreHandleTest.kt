package store.base

import org.junit.Assert.assertEquals
import org.junit.Test

class StoreHandleTest {

    private class CounterStore : StoreHandle() {
        override fun dispatch(intent: Any?) {
            updateCatching { (it as Int) + (intent as Int) }
        }
    }

    @Test
    fun updateCatchingTurnsAMissingSuccessStateIntoAnErrorAndReplacesASuccess() {
        val store = CounterStore()
        // The initial state holds no data, so the update fails into an error state.
        store.dispatch(1)
        assertEquals(ErrorState::class, store.state.value::class)

        store.updateState { SuccessState(2) }
        store.dispatch(3)
        assertEquals(SuccessState(5), store.state.value)
    }
}

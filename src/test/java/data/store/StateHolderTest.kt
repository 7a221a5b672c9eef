package data.store

import org.junit.Assert.assertEquals
import org.junit.Test

/** A component's state: an update applies to the current value and reaches every subscriber. */
class StateHolderTest {

    @Test
    fun updateAppliesToTheCurrentValueAndIsSeenBySubscribers() {
        val state = mutableStateHolder(1)
        val seen = mutableListOf<Int>()
        state.subscribe { seen += it }

        state.update { it + 1 }
        state.update { it * 10 }

        assertEquals(20, state.value)
        assertEquals(listOf(1, 2, 20), seen)
    }
}

/*
 * Checks that invoking ReferralClickAction hands its entry to the callback and sets the dropdown's
 * expanded state to false.
 */
package app.referral

import androidx.compose.runtime.MutableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ReferralClickActionTest {

    /**
     * A small MutableState whose value the action can write and the test can read back.
     */
    private class Flag(override var value: Boolean) : MutableState<Boolean> {
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = { value = it }
    }

    @Test
    fun choosingAnEntryPassesItOnAndClosesTheDropdown() {
        val expanded = Flag(true)
        val chosen = mutableListOf<Any>()
        ReferralClickAction({ chosen += it }, "Vacancy 2", expanded, 9).invoke()
        assertEquals(listOf<Any>("Vacancy 2"), chosen)
        assertFalse(expanded.value)
    }
}

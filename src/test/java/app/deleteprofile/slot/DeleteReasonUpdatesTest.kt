/*
 * Applies the delete-reason model updates in turn: choosing the own reason leaves delete disabled,
 * and typed text enables it only when the text is not blank.
 */
package app.deleteprofile.slot

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DeleteReasonUpdatesTest {

    private val other = CustomDeleteReason("Other")
    private val start = DeleteProfileModel(listOf(DefaultDeleteReason("Too many messages"), other), "", null, false)

    @Test
    fun choosingTheOwnReasonThenTypingEnablesDeleteOnlyForNonBlankText() {
        // The payload "other" becomes the selected reason.
        val chosen = FlagPayloadUpdate(false, other).invoke(start)
        assertEquals(other, chosen.selectedReason)
        assertFalse(chosen.deleteButtonEnabled)

        val typed = StringValueUpdate("moving away").invoke(chosen)
        assertEquals("moving away", typed.customReason)
        assertTrue(typed.deleteButtonEnabled)
        // Two spaces count as blank and turn delete off again.
        assertFalse(StringValueUpdate("  ").invoke(typed).deleteButtonEnabled)
    }
}

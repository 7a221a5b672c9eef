/*
 * Applies one stored index to several state types through overloaded invoke operators. The
 * terminal overload also works out whether changing the terminal stays enabled.
 */
package app.order.terminal

import app.auth2.PhoneVerificationState
import app.contacts.review.FeedbackForm
import app.contacts.review.FeedbackState
import app.selection.SelectionData
import app.selection.SelectionState

class TerminalSelectionMapper(
    private val selectedTerminalIndex: Int,
) {

    /**
     * A negative index disables changing the terminal. Otherwise change is enabled unless the pick
     * equals the client-state index: with 2 saved, picking 2 gives false and picking 3 gives true,
     * and with none saved, any pick gives true.
     */
    operator fun invoke(selection: TerminalSelection) =
        selection.copy(
            activeTerminalIndex = selectedTerminalIndex,
            isTerminalChangeEnabled =
                if (selectedTerminalIndex < 0) {
                    false
                } else {
                    selection.clientStateTerminalIndex == null || (selection.clientStateTerminalIndex != selectedTerminalIndex)
                }
        )

    operator fun invoke(state: FeedbackState): FeedbackState {
        // The state must be a FeedbackForm, or this cast throws.
        return (state as FeedbackForm).copy(currentPage = selectedTerminalIndex)
    }

    operator fun invoke(state: PhoneVerificationState): PhoneVerificationState {
        return state.copy(timer = selectedTerminalIndex)
    }

    /**
     * Always throws, and the message names the stored index, not the argument.
     */
    operator fun invoke(ignored: Int): Nothing {
        throw IndexOutOfBoundsException("Collection doesn't contain element at index $selectedTerminalIndex.")
    }

    /**
     * The state must be a SelectionData, or this cast throws.
     */
    operator fun invoke(state: SelectionState): SelectionState {
        return (state as SelectionData).copy(selectedIndex = selectedTerminalIndex)
    }
}

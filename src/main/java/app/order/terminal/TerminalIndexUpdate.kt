package app.order.terminal

import mvi.utils.store.State
import store.base.SuccessState

/**
 * Makes the terminal at [terminalIndex] the active one of a loaded terminal selection, by the rule
 * of [TerminalSelectionMapper]: change is enabled unless it is the client's terminal already.
 */
class TerminalIndexUpdate(private val terminalIndex: Int) : (State) -> State {
    override fun invoke(state: State): State {
        val selection = (state as SuccessState).data as TerminalSelection
        return SuccessState(
            selection.copy(
                activeTerminalIndex = terminalIndex,
                isTerminalChangeEnabled = terminalIndex >= 0 &&
                    (selection.clientStateTerminalIndex == null || selection.clientStateTerminalIndex != terminalIndex),
            )
        )
    }
}

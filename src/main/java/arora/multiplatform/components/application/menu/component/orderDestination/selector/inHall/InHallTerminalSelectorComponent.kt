package arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall

/**
 * The in-hall step of the order destination selector: picking a terminal and confirming it.
 */
interface InHallTerminalSelectorComponent {
    fun refresh()
    fun selectTerminal(terminalIndex: Int)
}

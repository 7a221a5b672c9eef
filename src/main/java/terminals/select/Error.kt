/*
 * Failed terminal-selection state carrying a message to show.
 */
package terminals.select

data class Error(
    val message: String
) : ViewState()

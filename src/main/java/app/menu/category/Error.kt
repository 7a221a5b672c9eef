/*
 * Screen state variant that carries only a message string.
 */
package app.menu.category

data class Error(
    val message: String
) : ScreenState()

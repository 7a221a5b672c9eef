/*
 * Sections state that carries the menu store's error message.
 */
package app.menu5

data class Error(
    val message: String
) : SectionsState()

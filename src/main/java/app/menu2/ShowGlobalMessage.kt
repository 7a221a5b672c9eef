/*
 * Menu page event that carries one message to show globally.
 */
package app.menu2

data class ShowGlobalMessage(val message: String) : MenuPageEvent()

/*
 * Screen state that holds only a message in place of Data.
 */
package app.cart.halve

data class Error(val message: String): ScreenState()

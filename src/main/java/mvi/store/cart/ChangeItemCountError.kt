/*
 * Effect carrying the code and message of a failed setCartItemNote result.
 */
package mvi.store.cart

data class ChangeItemCountError(val code: Int, val message: String) : CartStore.Effect

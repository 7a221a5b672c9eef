/*
 * Cart store state holding an error message, printed as Error(message=...).
 */
package mvi.store.cart

data class ErrorState(
    val message: String,
) : CartStore.State {
    override val data: CartData get() = this as CartData

    override fun toString(): String = "Error(message=$message)"
}

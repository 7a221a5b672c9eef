/*
 * Cart effect that carries only a human-readable error message string.
 */
package mvi.store.cart

data class RestoreProductError(val message: String) : CartStore.Effect

/*
 * Declares an empty interface for the cart state with no members.
 */
package arora.multiplatform.components.application.cart.cartState

interface CartStateComponent

/*
 * Declares an interface with no members; implementing it adds nothing.
 */
package arora.multiplatform.components.application.thanksForOrder.error

interface ErrorOrderComponent

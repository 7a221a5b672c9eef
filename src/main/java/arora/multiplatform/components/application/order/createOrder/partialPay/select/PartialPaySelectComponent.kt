/*
 * Declares an interface with no members; implementing it adds nothing.
 */
package arora.multiplatform.components.application.order.createOrder.partialPay.select

interface PartialPaySelectComponent

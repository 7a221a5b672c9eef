/*
 * Declares an interface with no members for implementers to provide.
 */
package arora.multiplatform.components.application.order.createOrder.paymentMethod.change

interface ChangeComponent

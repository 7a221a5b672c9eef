/*
 * Declares an interface with no members for implementers to provide.
 */
package arora.multiplatform.components.application.thanksForOrder.completed

interface CompletedOrderComponent

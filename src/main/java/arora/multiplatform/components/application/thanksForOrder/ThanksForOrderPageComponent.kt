/*
 * Declares an interface with no methods or properties to implement.
 */
package arora.multiplatform.components.application.thanksForOrder

interface ThanksForOrderPageComponent

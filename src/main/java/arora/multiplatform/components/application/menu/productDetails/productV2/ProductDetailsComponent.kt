/*
 * Empty interface with no members in the productV2 package.
 */
package arora.multiplatform.components.application.menu.productDetails.productV2

interface ProductDetailsComponent

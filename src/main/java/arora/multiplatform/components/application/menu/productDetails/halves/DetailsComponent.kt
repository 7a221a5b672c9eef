/*
 * Empty marker interface with no members, extended by HalvesProductDetailsComponent.
 */
package arora.multiplatform.components.application.menu.productDetails.halves

interface DetailsComponent

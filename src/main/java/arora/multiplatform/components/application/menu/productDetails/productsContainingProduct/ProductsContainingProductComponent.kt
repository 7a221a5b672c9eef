package arora.multiplatform.components.application.menu.productDetails.productsContainingProduct

/**
 * Marker interface with no members.
 */
interface ProductsContainingProductComponent

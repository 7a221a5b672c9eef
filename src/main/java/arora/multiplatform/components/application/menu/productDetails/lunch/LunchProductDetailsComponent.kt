/*
 * Callbacks for a lunch product details screen: back, add to cart and close.
 */
package arora.multiplatform.components.application.menu.productDetails.lunch

interface LunchProductDetailsComponent {

    fun onBackClicked()
    fun onAddToCartClicked()
    fun onCloseClicked()
}

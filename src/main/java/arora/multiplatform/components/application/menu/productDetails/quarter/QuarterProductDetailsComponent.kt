/*
 * Callbacks for a quarter product details screen: cart, close, refresh, back and show-details.
 */
package arora.multiplatform.components.application.menu.productDetails.quarter

interface QuarterProductDetailsComponent {

    fun onAddToCartClicked()

    fun onCloseClicked()
    fun onRefresh()
    fun onBackClicked()
    fun onShowDetails()
}

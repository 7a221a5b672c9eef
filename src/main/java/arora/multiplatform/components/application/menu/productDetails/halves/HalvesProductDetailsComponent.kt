/*
 * Callbacks for a halves product details screen. Variants and portions are chosen by index,
 * alongside add-to-cart, confirm, close, refresh, back and show-details actions.
 */
package arora.multiplatform.components.application.menu.productDetails.halves

interface HalvesProductDetailsComponent : DetailsComponent {

    fun selectVariant(index : Int)
    fun onAddToCartClicked()
    fun onShowDetails()

    fun selectPortion(index : Int)
    fun onConfirm()
    fun onCloseClicked()
    fun onRefresh()
    fun onBackClicked()

}

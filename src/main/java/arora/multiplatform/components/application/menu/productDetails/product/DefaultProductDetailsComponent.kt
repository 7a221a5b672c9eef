/*
 * Edits a product before confirming it: addProduct and removeProduct each take a UIModifier,
 * setOptions takes a UIOption, with confirm and back callbacks.
 */
package arora.multiplatform.components.application.menu.productDetails.product

import model.modifier.UIModifier
import model.modifier.UIOption

interface DefaultProductDetailsComponent {
    fun addProduct(modifier: UIModifier)
    fun removeProduct(modifier: UIModifier)
    fun setOptions(option: UIOption)
    fun onConfirm()
    fun onBackClicked()
}

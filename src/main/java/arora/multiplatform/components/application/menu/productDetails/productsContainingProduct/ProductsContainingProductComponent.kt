package arora.multiplatform.components.application.menu.productDetails.productsContainingProduct

import com.arkivanov.decompose.value.Value
import nomenclature.productscontainingproduct.RecipeStatus

/**
 * The section of products that contain the product on screen.
 */
interface ProductsContainingProductComponent {
    val outputFlow: Value<RecipeStatus>
}

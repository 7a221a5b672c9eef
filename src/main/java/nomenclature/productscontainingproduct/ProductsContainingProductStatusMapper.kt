package nomenclature.productscontainingproduct

import app.localization.Localization
import feature.nomenclature.api.Product
import mvi.store.nomenclature.productsContainingProduct.ProductsContainingProductStore
import mvi.store.nomenclature.productsContainingProduct.ProductsData

/**
 * The store's state as the section shows it: loaded products become cards with a display price
 * under the localized title and button; every other state (initial, loading, empty, error) shows
 * no section.
 */
internal fun ProductsContainingProductStore.State.toRecipeStatus(localization: Localization): RecipeStatus =
    when (this) {
        is ProductsData -> Data(
            products = products.mapTo(ArrayList()) { item ->
                val product = item as Product
                ProductContainingProduct(
                    id = product.id,
                    name = product.name,
                    // ProductScreen takes the api type as the SplitMode ordinal.
                    apiType = product.apiType.ordinal,
                    image = product.imageNormal.imageUrlOrNull().orEmpty(),
                    price = localization.formatPriceSuffixed(product.price),
                )
            },
            title = localization.productsContainingProduct.title,
            buttonLabel = localization.productsContainingProduct.buttonLabel,
        )
        else -> Initial
    }

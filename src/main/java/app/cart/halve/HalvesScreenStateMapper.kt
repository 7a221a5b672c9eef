package app.cart.halve

import feature.nomenclature.api.ProductInList
import feature.nomenclature.product.store.ProductData
import feature.nomenclature.product.store.ProductErrorState
import feature.nomenclature.product.store.ProductStore
import nomenclature.constructor.SlotDetailProduct

/**
 * The product store's state as the halves screen shows it: a loaded slot product offers its first
 * slot's products as left halves and its last slot's as right halves; a failed load shows its
 * message; anything else is still loading.
 */
internal fun ProductStore.State.toHalvesScreenState(component: HalvesDetailsComponent): ScreenState = when (this) {
    is ProductData -> {
        val product = product as SlotDetailProduct
        val texts = component.localization.translations
        val halves = { products: List<ProductInList> ->
            products.map {
                HalveItem(
                    id = it.id,
                    name = it.name,
                    composition = it.description,
                    image = it.imageNormal.imageUrlOrNull().orEmpty(),
                    price = texts.formatPriceSuffixed(it.price),
                    priceValue = it.price,
                )
            }
        }
        val left = halves(product.slots.first().products)
        val right = halves(product.slots.last().products)
        // Both sides start at their first half, one piece; the merge button waits for two
        // different halves.
        val total = left[0].priceValue + right[0].priceValue
        Data(
            headerTitle = texts.slotProduct.title,
            leftHalves = left,
            rightHalves = right,
            leftItem = 0,
            rightItem = 0,
            mergeButtonEnabled = left[0] != right[0],
            mergeButtonText = texts.slotProduct.uniteButton.replace("%PRICE", texts.formatPriceSuffixed(total)),
            isMerged = false,
            count = 1,
            costLabel = texts.productDefault.cost,
            addToCartLabel = texts.slotProduct.addToCartButton,
            price = texts.formatPriceSuffixed(total),
            totalPrice = total,
            // The screen's usual cap when the product sets none.
            maxCount = product.maxInCart ?: 99,
        )
    }
    is ProductErrorState -> Error(message)
    else -> HalvesLoading
}

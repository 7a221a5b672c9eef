package app.lunch

import feature.nomenclature.product.store.ProductErrorState
import feature.nomenclature.product.store.ProductStore
import nomenclature.constructor.SlotDetailProduct
import feature.nomenclature.product.store.ProductData as LoadedProduct

/**
 * The product store's state as the lunch screen shows it: a loaded slot product with its slots
 * (none chosen yet, so the add button is off), a failed load's message, or loading.
 */
internal fun ProductStore.State.toLunchViewResult(component: LunchProductDetailsComponentImpl): ViewResult = when (this) {
	is LoadedProduct -> {
		val product = product as SlotDetailProduct
		val texts = component.localization.translations
		val slots = LinkedHashMap<String, Slot>()
		product.slots.forEachIndexed { index, slot ->
			slots[slot.id] = Slot(
				id = slot.id,
				index = index,
				name = slot.name,
				image = slot.settings.imageUrlOrNull(),
				slotProducts = slot.products.map {
					// The slot products come with their menu price only, no surcharge for the
					// lunch: none is shown.
					SlotProduct(
						id = it.id,
						name = it.name,
						composition = it.description,
						image = it.imageNormal.imageUrlOrNull(),
						extraPrice = null,
						extraPriceValue = null,
						selected = false
					)
				},
				selectedProduct = null,
				// An empty slot names what it is chosen from (a choice: no localization holds a
				// slot prompt).
				placeholder = slot.products.joinToString(", ") { it.name }
			)
		}
		ProductData(
			product = BaseProduct(
				id = product.id,
				name = product.name,
				image = product.imageNormal.imageUrlOrNull().orEmpty(),
				lunchDescription = product.description,
				weight = if (product.weight > 0) texts.formatWeight(product.weight) else null,
				price = product.price
			),
			slots = slots,
			// The lunch's price is fixed whatever the slots hold.
			addToCartButtonText = texts.slotProduct.addToCartButton + " " + texts.formatPriceSuffixed(product.price),
			addToCartButtonEnabled = slots.values.all { it.selectedProduct != null }
		)
	}
	is ProductErrorState -> ProductError(message)
	else -> ProductLoading
}

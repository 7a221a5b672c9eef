package app.lunch

import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder

/**
 * The sheet of one lunch slot: a product tapped becomes the slot's choice, which goes to the lunch
 * through [onSlotProductClicked] (slot id to product).
 */
class LunchSlotProductsSelectComponentImpl(
	componentContext: ComponentContext,
	val lunchSlot: Slot,
	private val onSlotProductClicked: (Map<String, SlotProduct>) -> Unit,
	private val onDismissModal: () -> Unit,
	buttonText: String
) : LunchSlotProductsSelectComponent, ComponentContext by componentContext {

	// The slot's products marked by the product chosen before the sheet was opened
	private val model = StateHolder(
		LunchSlotModel(
			lunchSlot = lunchSlot.copy(slotProducts = lunchSlot.slotProducts.map { it.copy(selected = it.id == lunchSlot.selectedProduct?.id) }),
			products = lunchSlot.selectedProduct?.let { mapOf(lunchSlot.id to it) } ?: emptyMap(),
			buttonText = buttonText
		)
	)

	override fun getProducts(): StateHolder<LunchSlotModel> = model

	override fun selectProduct(product: SlotProduct) {
		model.update { current ->
			current.copy(
				lunchSlot = lunchSlot.copy(slotProducts = ArrayList(lunchSlot.slotProducts.map { it.copy(selected = it.id == product.id) })),
				products = mapOf(lunchSlot.id to product)
			)
		}
		onSlotProductClicked(model.value.products)
	}

	override fun onDismiss() = onDismissModal()
}

package cart.quarter

import feature.nomenclature.api.ProductInList
import feature.nomenclature.product.store.ProductData
import feature.nomenclature.product.store.ProductStore
import nomenclature.constructor.SlotDetailProduct

/**
 * What the quarter product screen shows: [AddToCartLoading] until the product is loaded, then
 * [AddToCartData]. Both answer the merged flag, the count and the slots the component reads.
 */
sealed interface AddToCartResult {
    val isMerged: Boolean
    val count: Int
    val slots: List<SlotQuarter>
}

/** Before the quarter product is loaded: no slot, nothing merged. */
data object AddToCartLoading : AddToCartResult {
    override val isMerged: Boolean get() = false
    override val count: Int get() = 0
    override val slots: List<SlotQuarter> get() = emptyList()
}

/** One product that may fill a quarter, with its price as shown and as a number. */
data class QuarterItem(
    val itemId: String,
    val image: String,
    val name: String,
    val composition: String?,
    val price: String,
    val priceValue: Double,
    val isSelected: Boolean,
)

/** One quarter of the product (a slot of the slot product) and the product placed in it, if any. */
data class SlotQuarter(
    val slotId: String,
    val quarterItem: QuarterItem?,
)

/** The add button's progress: sending, then done. */
data class LoadingSlot(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
) {
    fun setLoading(): LoadingSlot = copy(isLoading = true, isSuccess = false)
}

/** The screen's texts: its title and one label per quarter. */
data class QuarterLocalization(
    val headerTitle: String,
    val labels: List<String>,
)

/** The loaded quarter product: its four quarters, the products to put in them and the buttons. */
data class AddToCartData(
    override val slots: List<SlotQuarter>,
    val products: List<QuarterItem>,
    override val count: Int,
    override val isMerged: Boolean,
    val mergedQuarterImageUrl: String?,
    val showCountSelector: Boolean,
    val useBackdrop: Boolean,
    val loadingSlot: LoadingSlot,
    val mergeButtonText: String,
    val mergeButtonEnabled: Boolean,
    val addToCartButtonText: String,
    val localization: QuarterLocalization,
) : AddToCartResult

/** A quarter product that could not go to the cart, with the reason. */
data class AddToCartError(val message: String)

/**
 * The product store's state as the quarter screen shows it: a loaded slot product gives one empty
 * quarter per slot and its first slot's products to choose from, one piece; any other state
 * leaves the screen as it was (loading until a product comes).
 */
fun mapStateToViewResultTag(state: ProductStore.State, previous: AddToCartResult, component: CartComponent): AddToCartResult {
    if (state !is ProductData) return previous
    val product = state.product as SlotDetailProduct
    val texts = component.localization.translations
    val products = product.slots.first().products.map { it: ProductInList ->
        QuarterItem(
            itemId = it.id,
            image = it.imageNormal.imageUrlOrNull().orEmpty(),
            name = it.name,
            composition = it.description,
            price = texts.formatPriceSuffixed(it.price),
            priceValue = it.price,
            isSelected = false,
        )
    }
    val slotTexts = texts.slotProduct
    return AddToCartData(
        slots = product.slots.map { SlotQuarter(it.id, null) },
        products = products,
        count = 1,
        isMerged = false,
        mergedQuarterImageUrl = null,
        showCountSelector = false,
        useBackdrop = false,
        loadingSlot = LoadingSlot(),
        mergeButtonText = quarterButtonText(component, emptyList()),
        mergeButtonEnabled = false,
        addToCartButtonText = slotTexts.addToCartQuarter,
        localization = QuarterLocalization(
            slotTexts.quarterToolbar,
            listOf(slotTexts.oneQuarter, slotTexts.twoQuarter, slotTexts.threeQuarter, slotTexts.fourQuarter),
        ),
    )
}

/** The merge button's text: the unite text with the price of the quarters placed so far. */
internal fun quarterButtonText(component: CartComponent, slots: List<SlotQuarter>): String {
    val texts = component.localization.translations
    val total = slots.sumOf { it.quarterItem?.priceValue ?: 0.0 }
    return texts.slotProduct.uniteButton.replace("%PRICE", texts.formatPriceSuffixed(total))
}

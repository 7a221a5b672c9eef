package app.product

import app.ingredient.RemovableIngredient
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponent
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaDisabled
import feature.nomenclature.api.Macros
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.product.domain.model.DetailProduct
import mappers.toUiModifiersGroup
import model.modifier.UIModifier
import model.modifier.UIModifiersGroup
import model.modifier.UIOption
import nomenclature.constructor.Constructor
import nomenclature.constructor.DefaultDetailProduct

/**
 * What the default product screen shows; [ScreenState] is its one form, so every update may cast
 * to it.
 */
sealed interface ProductDetailsState {
    val product: ScreenProduct
    val activeOption: UIOption?
    val activeModifiers: LinkedHashMap<UIModifier, Int>
    val setProducts: List<SetProduct>
    val modifiersDependOnOption: Boolean
    val modifiersGroups: List<UIModifiersGroup>?
    val quantity: Int
    val selectedRemovableIngredients: List<RemovableIngredient>
}

/** The loaded product's figures the screen's rules read: its price, modifier cap and groups. */
data class ScreenProduct(
    val price: Double,
    val maxCountModifiers: Int?,
    val modifiersGroups: List<UIModifiersGroup>?,
)

data class ScreenState(
    val detailProduct: DetailProduct? = null,
    override val product: ScreenProduct = ScreenProduct(0.0, null, null),
    val description: String? = null,
    val macros: Macros? = null,
    override val activeOption: UIOption? = null,
    override val activeModifiers: LinkedHashMap<UIModifier, Int> = LinkedHashMap(),
    override val modifiersGroups: List<UIModifiersGroup>? = null,
    override val modifiersDependOnOption: Boolean = false,
    override val setProducts: List<SetProduct> = emptyList(),
    val totalPrice: Double = 0.0,
    /** How many of this product the cart holds, all its lines together. */
    val totalCount: Int = 0,
    val discounts: SyroZaComponent.Model = SyroZaDisabled.INSTANCE,
    val localization: Localization? = null,
    /** How many units the add button puts in the cart; the stepper keeps it at one or more. */
    override val quantity: Int = 1,
    /** The removable ingredients the client has taken out of the product; none at first. */
    override val selectedRemovableIngredients: List<RemovableIngredient> = emptyList(),
) : ProductDetailsState

/** Before the product is loaded: nothing chosen, nothing in the cart. */
val initialProductDetailsState: ProductDetailsState = ScreenState()

/**
 * The loaded product as the screen shows it: its groups with display prices, description, macros
 * and the set it comes with; the price starts at the bare product price, with no option or
 * modifier chosen yet. Other kinds of product only take [detailProduct].
 */
internal fun ScreenState.withDetailProduct(detailProduct: DetailProduct, texts: app.localization.Localization): ScreenState {
    val id: String
    val price: Double
    val maxCountModifiers: Int?
    val domainGroups: List<ModifiersGroup>?
    when (detailProduct) {
        is DefaultDetailProduct -> {
            id = detailProduct.id; price = detailProduct.price; maxCountModifiers = detailProduct.maxCountModifiers
            domainGroups = detailProduct.modifiersGroups
        }
        is Constructor -> {
            id = detailProduct.id; price = detailProduct.price; maxCountModifiers = detailProduct.maxCountModifiers
            domainGroups = detailProduct.modifiersGroups.map { it as ModifiersGroup }
        }
        else -> return copy(detailProduct = detailProduct)
    }
    val uiGroups = domainGroups?.mapIndexed { index, group -> group.toUiModifiersGroup(index, texts, id, null) }
    // Modifiers hang on the chosen option when some are attached to anything but the product.
    val dependOnOption = domainGroups.orEmpty().any { group -> group.modifiers.orEmpty().any { it.attachedTo != null && it.attachedTo != id } }
    return copy(
        detailProduct = detailProduct,
        product = ScreenProduct(price, maxCountModifiers, uiGroups),
        description = (detailProduct as? DefaultDetailProduct)?.description ?: (detailProduct as? Constructor)?.description,
        macros = (detailProduct as? DefaultDetailProduct)?.macros ?: (detailProduct as? Constructor)?.macros,
        modifiersGroups = uiGroups,
        modifiersDependOnOption = dependOnOption,
        setProducts = (detailProduct as? DefaultDetailProduct)?.ingredientsSet.orEmpty().map {
            SetProduct(it.id, it.imageNormal.imageUrlOrNull().orEmpty(), it.name, it.description, texts.formatPriceSuffixed(it.price), it.apiType.ordinal)
        },
        totalPrice = price,
    )
}

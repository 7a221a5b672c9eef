package app.cart.store

import app.cart4.CartProduct
import app.localization.Localization
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.api.Option
import feature.nomenclature.product.store.ProductData
import feature.nomenclature.product.store.ProductErrorState
import feature.nomenclature.product.store.ProductStore
import mappers.toUiModifiersGroup
import model.modifier.UIModifier
import model.modifier.UIOption
import mvi.store.cart.CartData
import nomenclature.constructor.Constructor
import unnamed.ConstructorProduct2
import unnamed.ErrorResult
import unnamed.InitialState
import unnamed.ProductSelection
import unnamed.ViewState

/*
 * The constructor product screen's state as its component derives it from the product store and
 * the cart store (the compiled mapping lambdas were lost).
 */

/** The constructor's options, each group key to its options, priced in the app's currency. */
fun Constructor.uiOptions(texts: Localization): List<UIOption> =
    options.orEmpty().entries.flatMap { (key, list) ->
        val groupKey = key as String
        (list as List<*>).map { it as Option }.map { option ->
            UIOption(
                option.id, option.name, option.description, option.price(),
                texts.formatPriceSuffixed(option.price()), groupKey, groupKey.isNotBlank(),
                option.isDefault(), option.imageBig()?.imageUrlOrNull(), option.inStopList(),
                option.productDescription(),
            )
        }
    }

/**
 * The product state as the constructor screen shows it: an error stays an error, a state with no
 * product yet is the initial one, a loaded constructor becomes a [ProductSelection] with no
 * modifier chosen and its first non-default option (an active one was not kept by the option
 * model) at the base price plus that option's price.
 */
fun ProductStore.State.toConstructorViewState(texts: Localization): ViewState {
    val state = this
    if (state is ProductErrorState) return ErrorResult(state.message)
    if (state !is ProductData) return InitialState
    val product = state.product as? Constructor ?: return ErrorResult("Incorrect product type")
    val selectedOption = product.uiOptions(texts).firstOrNull { !it.isDefault }
    // Groups with no modifier shown for the product or the option are dropped; each keeps its
    // original position as its sort index.
    val groups = product.modifiersGroups.map { it as ModifiersGroup }
        .mapIndexed { index, group -> group.toUiModifiersGroup(index, texts, product.id, selectedOption) }
        .filter { it.modifiers.isNotEmpty() }
    val baseProduct = ConstructorProduct2(
        id = product.id,
        name = product.name,
        composition = product.description?.takeIf { it.isNotBlank() },
        price = product.price,
        quantity = texts.formatWeight(product.weight),
        maxInCart = product.maxInCart,
        groupId = product.groupId,
        image = (product.productMobileImage ?: product.normalImage).imageUrlOrNull().orEmpty(),
        canReName = product.canReName,
        maxCountModifiers = product.maxCountModifiers,
        modifiersGroups = groups,
        noOrderTypeReasonText = product.noOrderTypeReasonText,
        count = 1,
        selectedRemovableIngredients = emptyList(),
    )
    val totalPrice = product.price + (selectedOption?.price ?: 0.0)
    return ProductSelection(
        baseProduct = baseProduct,
        activeOption = selectedOption,
        activeModifiers = LinkedHashMap(),
        totalPrice = totalPrice,
        priceForUi = texts.formatPriceSuffixed(totalPrice),
        // Groups that need a modifier keep the button off until one is chosen.
        addToCartButtonEnabled = !product.inStopList && groups.all { (it.ingredientsMin ?: 0) <= 0 },
        images = listOfNotNull(selectedOption?.bigImage),
        costLabel = texts.productDefault.cost,
        addToCartLabel = texts.productConstructor.addToCartButton,
        customName = null,
        canReName = product.canReName,
        name = product.name,
        placeholder = texts.productConstructor.placeholder,
        productMacrosLocalization = texts.productMacros,
        addIngredientsLabel = texts.productConstructor.addIngredientsLabel,
        removableIngredients = product.removableIngredients.map { it as app.ingredient.RemovableIngredient },
        removableIngredientsLabel = texts.productDefault.removableIngredientsLabel,
        inStopListLabel = texts.productDefault.inStopListLabel,
        maxCount = 99,
    )
}

/**
 * The modifiers the loaded constructor comes with: each one with a default count above zero,
 * at that count, in the order of its groups.
 */
fun extractActiveModifierNamesFromProduct(groups: List<ModifiersGroup>, texts: Localization, productId: String, option: UIOption?): LinkedHashMap<UIModifier, Int> {
    val result = LinkedHashMap<UIModifier, Int>()
    groups.forEachIndexed { index, group ->
        val uiGroup = group.toUiModifiersGroup(index, texts, productId, option)
        uiGroup.modifiers.filter { (it.valueDefault ?: 0) > 0 }.forEach { result[it] = it.valueDefault!! }
    }
    return result
}

/**
 * The cart line that holds what the screen shows (same product, option and modifier counts), if
 * any. The state comes back with [totalPrice] and [images] and, when such a line exists, its
 * name as the custom name (a choice: the line keeps the name the client gave the product).
 */
fun findSimilarRow(
    cart: CartData,
    targetProduct: ConstructorProduct2,
    currentState: ProductSelection,
    totalPrice: Double,
    images: List<String>,
): ProductSelection {
    val chosen = currentState.activeModifiers.filterValues { it > 0 }.mapKeys { it.key.id }
    val row = cart.products.map { it as CartProduct }.firstOrNull { line ->
        !line.removed && line.productId == targetProduct.id && line.optionId == currentState.activeOption?.id &&
            line.modifiers.orEmpty().associate { it.id to it.count } == chosen
    }
    return currentState.copy(
        totalPrice = totalPrice,
        images = images,
        customName = row?.name ?: currentState.customName,
    )
}

package mappers

import app.enums.SelectionCardinality
import app.localization.Localization
import feature.nomenclature.api.Modifier
import feature.nomenclature.api.ModifiersGroup
import model.modifier.UIModifier
import model.modifier.UIModifiersGroup
import model.modifier.UIOption

/**
 * A product's modifier group as the product screen shows it: the active modifiers that belong to
 * the product or to the chosen [option], with display prices; [index] orders the group.
 */
fun ModifiersGroup.toUiModifiersGroup(
    index: Int,
    localization: Localization,
    productId: String,
    option: UIOption?,
): UIModifiersGroup {
    // A modifier attached to no product serves every product and option.
    val shown = modifiers.orEmpty().filter {
        it.isActive && (it.attachedTo == null || it.attachedTo == productId || it.attachedTo == option?.id)
    }
    val required = typeRequire == SelectionCardinality.OneRequired || typeRequire == SelectionCardinality.OneAndMoreRequired
    return UIModifiersGroup(
        id = id,
        name = name,
        modifiers = shown.map { it.toUiModifier(index, localization) },
        image = image?.imageUrlOrNull(),
        ingredientsMin = ingredientsMin,
        ingredientsMax = ingredientsMax,
        enableMaxLimit = isEnableMaxLimit,
        typeRequire = typeRequire.ordinal,
        showRequire = required,
        requiredDescription = if (required) localization.productModifiers.modifiersGroupOneRequired else null,
    )
}

private fun Modifier.toUiModifier(groupSort: Int, localization: Localization) = UIModifier(
    id = id,
    groupId = groupId,
    price = localization.formatPriceSuffixed(price),
    priceValue = price,
    isActive = isActive,
    name = name,
    image = smallImage?.imageUrlOrNull(),
    valueMin = valueMin,
    valueMax = valueMax,
    valueDefault = valueDefault,
    productAttachedTo = attachedTo,
    constructorBigImage = constructorBigImage?.imageUrlOrNull(),
    inStopList = isInStopList,
    recommended = isRecommended,
    groupSort = groupSort,
)

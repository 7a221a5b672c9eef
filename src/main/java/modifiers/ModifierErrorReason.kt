package modifiers

/** Why a modifier could not be added to a product (see ModifiersUtils.addModifier). */
enum class ModifierErrorReason {
    MAX_PRODUCT_MODIFIERS_COUNT,
    MAX_MODIFIER_COUNT,
    MAX_GROUP_MODIFIERS_COUNT,
    EXCEPTION,
}

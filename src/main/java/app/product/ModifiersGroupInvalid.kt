/*
 * Carries a modifier group's id and is the item type of the details screen's invalid-group flow.
 */
package app.product

data class ModifiersGroupInvalid(
    val modifierGroupId: String
)

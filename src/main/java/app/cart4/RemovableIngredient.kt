/*
 * Title and modifier id of a removable ingredient; either may be null.
 */
package app.cart4

data class RemovableIngredient(
         val title: String?,
         val modifierId: String?
)

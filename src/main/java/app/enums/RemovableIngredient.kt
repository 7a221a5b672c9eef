/*
 * Pairs a modifier id with a title; as a data class it compares by both values.
 */
package app.enums

data class RemovableIngredient(
    val modifierId: String,
    val title: String,
)

/*
 * Pairs a modifier id with a title; equality and hashing use both fields.
 */
package app.ingredient

data class RemovableIngredient(
    val modifierId: String,
    val title: String,
)

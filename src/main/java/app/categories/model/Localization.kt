/*
 * Holds the menu title text shown as the selected category.
 */
package app.categories.model

data class Localization(
    val title: String
)

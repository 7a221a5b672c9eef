/*
 * Carries two display strings as one immutable value.
 */
package app.favorites

data class Localization(
    val favoritesPlaceholder: String,
    val toMenu: String
)

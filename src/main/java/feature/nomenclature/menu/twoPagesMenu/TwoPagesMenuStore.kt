/*
 * Marker hierarchy grouping the two-page menu store's intents and states.
 */
package feature.nomenclature.menu.twoPagesMenu

sealed interface TwoPagesMenuStore {
    sealed interface Intent
    sealed interface State
}

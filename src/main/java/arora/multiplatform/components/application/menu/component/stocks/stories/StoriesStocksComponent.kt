/*
 * Declares an interface whose only member is an empty sealed Model.
 */
package arora.multiplatform.components.application.menu.component.stocks.stories

interface StoriesStocksComponent {
    sealed interface Model
}

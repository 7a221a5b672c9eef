package arora.multiplatform.components.application.menu.component.stocks.stories

interface StoriesComponent {
    /**
     * Sealed, so every model type must be declared in this module; ErrorModel and StoriesData
     * implement it.
     */
    sealed interface Model
}

package arora.multiplatform.components.application.menu.component.stocks.stories

interface StoriesComponent {
    /**
     * Sealed, so every model type must be declared in this module; ErrorModel and StoriesData
     * implement it.
     */
    sealed interface Model

    /** No stocks yet: the screen shows the loading view. It is the component's first model. */
    data object Loading : Model
}

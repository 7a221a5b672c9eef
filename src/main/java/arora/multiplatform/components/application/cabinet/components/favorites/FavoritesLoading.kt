package arora.multiplatform.components.application.cabinet.components.favorites

/**
 * Loading variant of the favorites model; the component starts with it and the screen matches it
 * by equality.
 */
data object FavoritesLoading : UserFavoritesComponent.Model {
    // A loading model carries no data, so reading it fails, as it does for the error model.
    override val data: FavoritesData
        get() = this as Any as FavoritesData

    override fun toString(): String = "Loading"
}

package arora.multiplatform.components.application.cabinet.components.favorites

/**
 * Error variant of the favorites model, holding only the message to show.
 */
internal data class FavoritesError(
    val message: String
) : UserFavoritesComponent.Model {
    // An error model carries no data, so reading it fails.
    override val data: FavoritesData
        get() = this as FavoritesData

    /**
     * Shows only the message so logs tell errors apart from data models.
     */
    override fun toString(): String = "Error(message=$message)"
}

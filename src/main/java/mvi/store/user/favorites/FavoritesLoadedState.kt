package mvi.store.user.favorites

data class FavoritesLoadedState(
    val products: List<Any?>,
) : FavoritesStore.State {
    // The list is always a favorites list, so the flag is fixed to true.
    override fun hashCode(): Int = true.hashCode() * 31 + products.hashCode()

    /**
     * isFavorite is printed as a constant, since the class has no such field.
     */
    override fun toString(): String = "Data(isFavorite=true, products=$products)"
}

package basestore

/**
 * Nothing loaded yet; a reload goes back to this state.
 */
data object EmptyState : StoreState<Nothing>

package unnamed

/**
 * What the constructor product screen shows: nothing yet ([InitialState]), the product being put
 * together ([ProductSelection]) or an error ([ErrorResult]).
 */
sealed class ViewState

/** Before the constructor product is loaded. */
data object InitialState : ViewState()

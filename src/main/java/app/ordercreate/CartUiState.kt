package app.ordercreate

/**
 * What the create-order page shows: [CartLoadingState] (only the section header) or the form
 * under its title ([PageTitleState]).
 */
internal sealed class CartUiState

/** The page before its form is ready. */
internal data object CartLoadingState : CartUiState()

package app.search

/**
 * State of the search screen: its data (SearchState) or an error (ErrorState).
 */
sealed class SearchUiState

package app.search

/**
 * Error state of the search screen
 */
data class ErrorState(val message: String) : SearchUiState() {
    /**
     * The text starts with "Error(" rather than the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}

package app.table

/**
 * Error state.
 * 
 * **Properties**:
 * - `message`: Error message
 */
data class Error(
    val message: String
) : ElleVanUiState()

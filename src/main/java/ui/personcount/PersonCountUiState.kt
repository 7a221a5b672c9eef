package ui.personcount

/**
 * The person count block of the create-order page: [Empty] renders nothing, [Loaded] the title,
 * the count with its steppers and, while required and still zero, the error text.
 */
sealed interface PersonCountUiState {
    data object Empty : PersonCountUiState

    data class Loaded(
        val title: String,
        val count: Int,
        val maxCount: Int,
        val isReadOnly: Boolean,
        val isHighlighted: Boolean,
        val errorText: String,
    ) : PersonCountUiState
}

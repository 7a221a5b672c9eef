package unnamed

/**
 * View state carrying only a message to show.
 */
data class ErrorResult(val message: String) : ViewState() {
    // Printed under the view state name "Error"
    override fun toString(): String = "Error(message=$message)"
}

package arora.multiplatform.components.application.cart.additionalProduct

/**
 * Never has products; reading data on it throws, so callers must check for ShowState first.
 */
data class ErrorState(val message: String) : AdditionalProductComponent.Model {
    // Only the shown state carries data, so this cast fails for an error.
    override val data: ShowState
        get() = this as ShowState

    override fun toString(): String = "Error(message=$message)"
}

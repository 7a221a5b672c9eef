package app.search

import app.lunch.ProductError

/**
 * Mapper for error handling: replaces a state with an error state carrying the throwable's message
 */
class ErrorMapper(val kind: Int, val error: Throwable) : (Any?) -> Any {
    /**
     * The incoming state is ignored. Kind 0 yields a search ErrorState; any other kind yields a
     * ProductError. A null message gets a fallback text whose capitalisation differs by kind.
     */
    override fun invoke(state: Any?): Any = when (kind) {
        0 -> ErrorState(error.message ?: "unknown error")
        else -> ProductError(error.message ?: "Unknown error")
    }
}

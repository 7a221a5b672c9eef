package mvi.store.clientState

import result.ErrorType

/**
 * Failure state holding a message and its error type.
 */
data class ClientStateError(
    val message: String,
    val type: ErrorType,
) : ClientStateStore.State {
    // An error state carries no data; reading it fails the cast.
    override val data: ClientStateData
        get() = this as ClientStateData

    /**
     * The message is printed as-is, so whatever text the error holds ends up in logs.
     */
    override fun toString(): String = "Error(message=$message, type=$type)"
}

/*
 * Effect type carrying a message for a failed delivery time change.
 */
package mvi.store.clientState

data class ChangeDeliveryTimeError(
    val message: String,
) : ClientStateStore.Effect

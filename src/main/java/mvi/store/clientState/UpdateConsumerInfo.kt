/*
 * Intent that carries a consumer's name, phone and email.
 */
package mvi.store.clientState

data class UpdateConsumerInfo(
    val name: String,
    val phone: String,
    val email: String,
) : ClientStateStore.Intent

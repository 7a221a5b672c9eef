/*
 * Intent reporting a deleted address; the store compares its id with the selected address.
 */
package mvi.store.clientState

data class AddressDeleted(
    val addressId: String,
) : ClientStateStore.Intent

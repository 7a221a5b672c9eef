/*
 * Handles account deletion by emitting CabinetAddressRequested on the store's effect channel.
 */
package mvi.store.user.cabinet

class DeleteAccountAction(
    private val store: CabinetStoreImpl
) {
    suspend operator fun invoke() {
        store.effectChannel.emit(CabinetAddressRequested)
    }
}

/*
 * Emits its message into the shared GalvenorPrefs event flow when invoked.
 */
package app.galvenor.prefs

class PendingEventSender(
    private val message: String,
) {
    suspend operator fun invoke() {
        GalvenorPrefs.eventChannel.emit(message)
    }
}

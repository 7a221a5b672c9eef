/*
 * Emits InitEffect on the helper's effects flow once per invoke.
 */
package mvi.utils.platform

class InitPlatformStoreCoroutine(private val store: PlatformHelper) {

    suspend fun invoke() {
        store.effects.emit(InitEffect)
    }
}

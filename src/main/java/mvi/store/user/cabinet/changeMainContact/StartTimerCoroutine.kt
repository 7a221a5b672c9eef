/*
 * Emits StartTimer with the given value on the store's effect flow.
 */
package mvi.store.user.cabinet.changeMainContact

internal suspend fun ChangeMainContactStoreImpl.StartTimerCoroutine(timer: Int) {
    mutableEffects.emit(StartTimer(timer))
}

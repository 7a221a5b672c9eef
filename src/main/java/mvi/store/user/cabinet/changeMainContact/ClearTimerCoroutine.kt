/*
 * Clears the timer by emitting StartTimer with null instead of a value.
 */
package mvi.store.user.cabinet.changeMainContact

internal suspend fun ChangeMainContactStoreImpl.ClearTimerCoroutine() {
    mutableEffects.emit(StartTimer(null))
}

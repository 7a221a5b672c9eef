/*
 * Emits the same StartTimer effect as StartTimerCoroutine, with the given value.
 */
package mvi.store.user.cabinet.changeMainContact

internal suspend fun ChangeMainContactStoreImpl.StartTimerRetryCoroutine(timer: Int) {
    mutableEffects.emit(StartTimer(timer))
}

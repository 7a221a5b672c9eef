/*
 * Effect carrying a timer value; ClearTimerCoroutine emits it with null.
 */
package mvi.store.user.cabinet.changeMainContact

internal data class StartTimer(val timer: Int?) : ChangeMainContactStore.Effect {}

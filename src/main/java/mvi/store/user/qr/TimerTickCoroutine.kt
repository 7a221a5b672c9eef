/*
 * Emits a formatted countdown effect every second, starting after a one-second wait. The loop ends
 * only through cancellation.
 */
package mvi.store.user.qr

import kotlinx.coroutines.delay

suspend fun timerTickCoroutine(
    timerState: DataState,
    store: QrStoreImpl,
) {
    delay(1000L)
    while (true) {
        // Each read calls secondsUntil again on the captured state; a negative value cancels the
        // store's job instead of emitting.
        if (timerState.remainingSeconds < 0) {
            store.job?.cancel()
        } else {
            val time = timerState.remainingSeconds.let { totalSeconds ->
                if(totalSeconds <= 0) return@let "00:00"
                val hours   = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60

                val hh = if (hours   > 0) if(hours   < 10) "0$hours"   else "$hours"   else ""
                val mm = if(minutes < 10) "0$minutes" else "$minutes"
                val ss = if(seconds < 10) "0$seconds" else "$seconds"

                // Hours appear only when nonzero: 3725 seconds gives 01:02:05, and 125 gives
                // 02:05.
                if(hours > 0) "$hh:$mm:$ss" else "$mm:$ss"

            }
            store.mutableEffects.emit(
                OnTimerTick(time),
            )
        }
        delay(1000L)
    }
}

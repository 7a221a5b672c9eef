package result

import com.google.firebase.components.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CountdownPoller(private val countdown: a_2) {
    suspend fun run() {
        // Ticks once per second; the finish callback also runs when nothing is left from the start.
        while (countdown.b > 0) {
            // Decrement after the wait, so a start of 3 refreshes at 2 and 1, then finishes.
            delay(1000L)
            countdown.b--
            if (countdown.b > 0) {
                withContext(Dispatchers.Main) { refreshCountdown(countdown) }
            }
        }
        // Reached even when the start is zero or negative, so finish always fires once.
        withContext(Dispatchers.Main) { countdownFinished(countdown) }
    }
}

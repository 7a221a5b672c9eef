package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper's work at least once, then until [done] holds, for at most twenty seconds. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    } while (!done() && System.currentTimeMillis() < deadline)
}

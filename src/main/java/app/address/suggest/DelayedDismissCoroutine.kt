/*
 * Waits 200 milliseconds, then passes the stored handle to m_2.b.
 */
package app.address.suggest

import f0.m_2
import kotlinx.coroutines.delay

class DelayedDismissCoroutine(
    private val handle: m_2
) {

    suspend fun run() {
        delay(200L)
        m_2.b(handle)
    }
}

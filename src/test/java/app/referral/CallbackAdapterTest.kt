package app.referral

import org.junit.Assert.assertEquals
import org.junit.Test

class CallbackAdapterTest {

    @Test
    fun theAdapterCallsTheWrappedCallbackInTheFormItsUserCalls() {
        var restarts = 0
        val restart = CallbackAdapter(3, { restarts += 1 }) as () -> Unit
        restart()
        assertEquals(1, restarts)

        var token = ""
        val tokenHandler = CallbackAdapter(4, { t: String -> token = t })
        tokenHandler.invoke("t-1")
        assertEquals("t-1", token)
    }
}

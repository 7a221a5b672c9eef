package app.referral

import org.junit.Assert.assertEquals
import org.junit.Test

class ReferralComponentReferenceTest {

    class Page {
        var dismissed = 0
        fun onDismiss() {
            dismissed++
        }
    }

    @Test
    fun callingTheRememberedReferenceCallsTheMethodOnItsReceiver() {
        val page = Page()
        val onDismiss: () -> Any? = ReferralComponentReference(0, page, Page::class.java, "onDismiss", "onDismiss()V", 0, 22)
        onDismiss()
        assertEquals(1, page.dismissed)
    }
}

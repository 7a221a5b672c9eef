/*
 * Checks that NewReviewCallbacks sends each invoked value to a NewReviewComponent method picked by
 * its index. A dynamic proxy logs every call as name and arguments.
 */
package app.rating

import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class NewReviewCallbacksTest {
    @Test
    fun eachInputGoesToItsHandler() {
        val calls = mutableListOf<String>()
        val component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NewReviewComponent::class.java)) { _, method, args ->
            calls += "${method.name}(${args?.joinToString()})"
            null
        } as NewReviewComponent

        // The log shows that index 0 leads to setRating, 6 to updateText and 9 to updateEmail.
        NewReviewCallbacks(component, 0)(4)
        NewReviewCallbacks(component, 6)("Tasty")
        NewReviewCallbacks(component, 9)("a@b.c")

        assertEquals(listOf("setRating(4)", "updateText(Tasty)", "updateEmail(a@b.c)"), calls)
    }
}

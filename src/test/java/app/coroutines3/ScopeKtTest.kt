/*
 * Checks the ScopeKt helpers: createScope adds a Job, cancelScope ends it, and coroutineScope
 * returns the block's value to the caller's continuation.
 */
package app.coroutines3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScopeKtTest {

    @Test
    fun createdScopeGetsAJobThatCancelScopeEnds_aJoblessScopeCannotBeCancelled() {
        val scope = ScopeKt.createScope(EmptyCoroutineContext)
        assertNotNull(scope.coroutineContext[Job])
        assertTrue(ScopeKt.isScopeActive(scope))
        ScopeKt.cancelScope(scope, null)
        assertFalse(ScopeKt.isScopeActive(scope))

        val jobless = object : CoroutineScope { override val coroutineContext = EmptyCoroutineContext }
        // A scope with no Job in its context makes cancelScope throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { ScopeKt.cancelScope(jobless, null) }
    }

    @Test
    fun coroutineScopeHandsTheBlockResultBackToTheCaller() = runBlocking {
        val block: suspend CoroutineScope.() -> Any? = { "done" }
        // The block is passed as a function taking the scope and a continuation;
        // suspendCoroutineUninterceptedOrReturn accepts either a direct result or a later resume
        // of cont.
        @Suppress("UNCHECKED_CAST")
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            ScopeKt.coroutineScope(block as Function2<CoroutineScope, Continuation<Any?>, Any?>, cont)
        }
        assertEquals("done", result)
    }
}

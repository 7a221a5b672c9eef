/*
 * Calls two D_2 members with raw continuations and function casts, and checks that the given block
 * runs and that the value handed back through the caller's continuation was produced on another
 * thread.
 */
package Fd

import Md.e_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The builders the decompiled stores and repositories call by their short names. */
class D_2Test {

    @Test
    fun launchRunsTheBlockAndWithContextReturnsItsResultToTheCaller() = runBlocking {
        val ran = CompletableDeferred<String>()
        // The deferred is completed only from inside the block, so awaiting it below proves the
        // block ran.
        val block: suspend CoroutineScope.() -> Unit = { ran.complete("launched") }
        // The call takes the suspend lambda with receiver as a plain two-argument function that
        // also takes the continuation, so the lambda is cast unchecked.
        @Suppress("UNCHECKED_CAST")
        D_2.r(this, EmptyCoroutineContext, null, block as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3)
        assertEquals("launched", ran.await())

        val caller = Thread.currentThread()
        val work: suspend CoroutineScope.() -> Any? = { Thread.currentThread() }
        // suspendCoroutineUninterceptedOrReturn hands the lambda the raw continuation. It returns
        // what the lambda returns at once, or waits for resumption if that value is the suspension
        // marker.
        @Suppress("UNCHECKED_CAST")
        val worker = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            D_2.y(e_2.c, work as Function2<CoroutineScope, Continuation<Any?>, Any?>, cont)
        }
        // The work returns its own thread, so it must not be the runBlocking thread.
        assertNotEquals(caller, worker)
    }
}

package Fd

import app.coroutines3.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Short name of kotlinx's coroutine builders, in the form the decompiled code calls them; the
 * work is done by [CoroutineBuilders].
 */
object D_2 {
    /**
     * launch: a set bit 1 of [mask] takes the default context, bit 2 the default start.
     */
    @JvmStatic
    fun r(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        return CoroutineBuilders.launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)
    }

    /**
     * withContext: runs [block] in [context]; the caller's [continuation] gets its result, or the
     * suspension marker comes back while it runs.
     */
    @JvmStatic
    fun y(
        context: CoroutineContext,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
        continuation: Continuation<Any?>,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        val call = suspend { CoroutineBuilders.withContext(context, body) }
        @Suppress("UNCHECKED_CAST")
        return (call as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }
}

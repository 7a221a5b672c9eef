package app.coroutines3

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine builders in the form compiled code calls them: a null context or start (or a set bit
 * of [mask]: 1 for the context, 2 for the start) takes the default.
 */
object CoroutineBuilders {

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 0,
    ): Job = scope.launch(contextOf(context, mask), startOf(start, mask), block)

    /** The same, for a block that does not use the scope. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend () -> Unit,
        mask: Int = 0,
    ): Job = scope.launch(contextOf(context, mask), startOf(start, mask)) { block() }

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        context.takeIf { mask and 1 == 0 } ?: EmptyCoroutineContext

    private fun startOf(start: CoroutineStart?, mask: Int): CoroutineStart =
        start.takeIf { mask and 2 == 0 } ?: CoroutineStart.DEFAULT

    @JvmStatic
    fun createJob(): CompletableJob = Job()
}

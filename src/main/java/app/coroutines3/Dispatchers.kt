package app.coroutines3

import kotlinx.coroutines.CoroutineDispatcher
import scheduling.CoroutineContextHolder
import scheduling.DefaultDispatcher
import schedulers.BaseScheduler

/**
 * kotlinx's Dispatchers under the names the decompiled code reads: [Default] (also [DEFAULT],
 * [context] and [defaultScheduler]) is the pool for CPU work, [IO] the one for blocking IO and
 * [unconfined] runs blocks in the caller's thread.
 */
object Dispatchers {
    @JvmField
    val Default: DefaultDispatcher = DefaultDispatcher.INSTANCE

    @JvmField
    val DEFAULT: DefaultDispatcher = Default

    @JvmField
    val context: DefaultDispatcher = Default

    @JvmField
    val defaultScheduler: BaseScheduler = Default

    @JvmField
    val IO: CoroutineContextHolder = CoroutineContextHolder.context

    @JvmField
    val unconfined: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Unconfined
}

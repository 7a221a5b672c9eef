// Stand-in for the push SDK's coroutine helper, which no registry serves: only the members called.
// b runs a suspending block to its end on the calling thread and returns its result; given a plain
// block instead, it runs it and answers the default value when the block throws.
package cloud.galvenor.mobile_sdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object e_2 {
    @JvmField
    val a: e_2 = this

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(context: Any?, block: Any?): Any? =
        runBlocking(context as? CoroutineContext ?: EmptyCoroutineContext) {
            (block as suspend CoroutineScope.() -> Any?).invoke(this)
        }

    @JvmStatic
    fun b(default: Any?, block: () -> Any?): Any? =
        try {
            block()
        } catch (e: Exception) {
            default
        }
}

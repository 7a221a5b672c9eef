package Fd

import Kd.d
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Short name of kotlinx's CoroutineScope factory: [a] gives a scope over the context, with a new
 * Job when the context has none, so the scope can be cancelled.
 */
object z_2 {
    @JvmStatic
    fun a(context: CoroutineContext): d = d(if (context[Job] != null) context else context + Job())
}

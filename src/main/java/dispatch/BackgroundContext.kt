package dispatch

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The context of background work.
 */
object BackgroundContext {
    @JvmField
    val instance: CoroutineContext = Dispatchers.IO
}

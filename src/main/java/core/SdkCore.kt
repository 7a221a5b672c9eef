package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.SdkLogger
import kotlin.coroutines.CoroutineContext

/**
 * Core of the push SDK: the scopes its jobs run in and the registered push service handlers.
 */
object SdkCore {
    /** Scope of the SDK's background work such as the request queue. */
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Context that push handling jobs run in. */
    val workScope: WorkScope = WorkScope(SupervisorJob() + Dispatchers.IO)

    /** Handlers that convert incoming remote messages, tried in order of registration. */
    val pushServiceHandlers: MutableList<Any> = mutableListOf()

    fun logError(message: String, error: Throwable?) {
        SdkLogger.error(this, message, error)
    }

    class WorkScope(val context: CoroutineContext)
}

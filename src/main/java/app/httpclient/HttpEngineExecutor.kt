/*
 * Runs one engine request inside its own call job, a child of the request's execution job, and
 * suspends until the result arrives. Cancelling the calling coroutine cancels that call job.
 */
package app.httpclient

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import request.RequestData

@OptIn(InternalCoroutinesApi::class)
internal suspend fun ClientEngine.executeInCallContext(requestData: RequestData): Any {
    val callJob = Job(requestData.executionJob)
    val callContext = this.coroutineContext + callJob + callContextMarker

    // Ties the call job to the caller's job and releases that link once the call job completes
    val userJob = currentCoroutineContext()[Job]
    if (userJob != null) {
        // With onCancelling the handler fires as soon as the caller starts cancelling, and
        // invokeImmediately runs it at once if the caller is already in that state.
        val handle = userJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) callJob.cancel(CancellationException(cause.message))
        }
        // Removing the handler once the call ends stops a longer-lived caller job from keeping it
        // registered.
        callJob.invokeOnCompletion { handle.dispose() }
    }

    return async(callContext + CallContextElement(callContext)) {
        this@executeInCallContext.engineRequest(requestData)
    }.await()
}

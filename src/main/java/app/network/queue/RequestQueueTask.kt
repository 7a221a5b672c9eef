/*
 * Carries out one step of request handling as a no-argument function. Kind 0 adds the request to
 * the dispatcher's queue and then schedules a kind-1 task through e_2.b. Kind 1 builds a
 * multi-line log of method, URL, headers and JSON body and passes it to logDebug.
 */
package app.network.queue

import cloud.galvenor.mobile_sdk.models.F_2
import cloud.galvenor.mobile_sdk.utils.e_2

// kind 0 adds the request to the queue, kind 1 logs it
internal class RequestQueueTask(
    private val kind: Int,
    private val request: F_2,
    private val dispatcher: RequestDispatcher,
) : Function0<Unit> {

    override fun invoke() {
        // Any other kind does nothing.
        when (kind) {
            0 -> {
                dispatcher.requestQueue.add(request)
                e_2.b(Unit, RequestQueueTask(1, request, dispatcher))
            }
            1 -> {
                val log = buildString {
                    appendLine("---> Method: ${request.methodType} ${request.fullUrl}")
                    appendLine(request.headers.map { (key, value) -> "$key: $value" }
                        .joinToString(System.getProperty("line.separator") ?: "\n"))
                    appendLine(request.jsonRequest.toString())
                    append("---> End of request")
                }
                dispatcher.logDebug(log)
            }
        }
    }
}

/*
 * Holds a Volley RequestQueue; creating it switches off Volley debug logging, and enqueue hands
 * e_2.b a kind-0 RequestQueueTask for each request.
 */
package app.network.queue

import cloud.galvenor.mobile_sdk.models.F_2
import cloud.galvenor.mobile_sdk.utils.e_2
import com.android.volley.RequestQueue
import com.android.volley.VolleyLog

class RequestDispatcher(val requestQueue: RequestQueue) {
    init {
        e_2.b(Unit) { VolleyLog.DEBUG = false }
    }

    fun enqueue(request: F_2) {
        e_2.b(Unit, RequestQueueTask(0, request, this))
    }
}

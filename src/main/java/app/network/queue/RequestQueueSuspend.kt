package app.network.queue

import com.android.volley.RequestQueue
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the coroutine is cancelled, then cancels the queued requests.
suspend fun RequestDispatcher.runQueueSuspend() {
    // Suspends with no resume call, so only cancellation ends this function.
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation {
            // The filter accepts every request, so all queued requests are cancelled, not only
            // those sent by one caller.
            requestQueue.cancelAll(RequestQueue.RequestFilter { true })
        }
    }
}

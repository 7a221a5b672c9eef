/*
 * Turns a Retrofit call or a Play Services cancel into the resumption of one suspended coroutine:
 * any HTTP response, even an error status, resumes it normally, while a transport failure or a
 * cancel resumes it with an exception.
 */
package app.callbacks

import com.google.android.gms.tasks.OnCanceledListener
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContinuationCallback<T>(
    private val continuation: Continuation<Response<T>>
) : OnCanceledListener, Callback<T> {
    override fun onCanceled() {
        continuation.resumeWithException(CancellationException())
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        continuation.resume(response)
    }
}

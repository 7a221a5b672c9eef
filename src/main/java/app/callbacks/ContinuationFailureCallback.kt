/*
 * Resumes a suspended coroutine with the body of a Retrofit call, or with an exception. A non-2xx
 * status becomes ApiException, and a null body on a success becomes KotlinNullPointerException
 * naming the service method. Transport failures and Play Services task failures are passed through
 * unchanged.
 */
package app.callbacks

import app.holder.ApiException
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response

class ContinuationFailureCallback<T : Any>(private val continuation: Continuation<T?>) :
    OnFailureListener, Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                // Retrofit tags each request it builds with an Invocation that records the
                // interface method, and the !! relies on the call coming from a Retrofit service.
                val invocation = call.request().tag(Invocation::class.java)
                val method = invocation!!.method()
                val e = KotlinNullPointerException(
                    "Response from " +
                            method.declaringClass.name +
                            '.' +
                            method.name +
                            " was null but response body type was declared as non-null"
                )
                continuation.resumeWithException(e)
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(ApiException(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }

}

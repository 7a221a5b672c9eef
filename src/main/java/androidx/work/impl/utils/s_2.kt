package androidx.work.impl.utils

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Field a selects the job: 6 fetches the messaging token into a completion source.
 */
class s_2(private val a: Int, private val b: Any, private val c: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (a) {
            6 -> {
                val source = c as TaskCompletionSource<String>
                try {
                    source.setResult((b as FirebaseMessaging).c())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
        }
    }
}

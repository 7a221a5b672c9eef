package io.appmetrica.analytics.impl

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Field a selects the callback: 2 takes the notification permission result, 3 the analytics app
 * instance id, 4 the messaging token.
 */
class Mo(private val a: Int) : OnCompleteListener<String>, ActivityResultCallback<Any?> {
    override fun onComplete(task: Task<String>) {
        val what = if (a == 3) "app instance id" else "messaging token"
        if (task.isSuccessful) {
            Log.d("Firebase", "Got $what: ${task.result}")
        } else {
            Log.w("Firebase", "Getting $what failed", task.exception)
        }
    }

    override fun onActivityResult(result: Any?) {
    }
}

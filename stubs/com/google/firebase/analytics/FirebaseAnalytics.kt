// Stand-in for Firebase Analytics, which no registry serves: only the members the app calls. It
// sends nothing.
package com.google.firebase.analytics

import android.content.Context
import com.google.android.gms.internal.measurement.e0_2
import java.util.concurrent.ExecutorService

class FirebaseAnalytics private constructor(@JvmField val a: e0_2) {
    /** Executor of the app-instance-id lookups, created on first use by the caller. */
    @JvmField
    var b: ExecutorService? = null

    /** The app instance id; the stand-in keeps one per process. */
    fun c(): String = e0_2.instanceId

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics(e0_2(context.applicationContext))
    }
}

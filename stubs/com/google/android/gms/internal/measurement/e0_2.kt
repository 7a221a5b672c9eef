// Stand-in for the measurement client behind Firebase Analytics, which no registry serves: only the
// members called. It runs each posted job at once.
package com.google.android.gms.internal.measurement

import android.content.Context
import java.util.UUID

class e0_2(@JvmField val context: Context) {
    /** Posts a job. */
    fun b(job: V_2) {
        job.run()
    }

    companion object {
        @JvmField
        val instanceId: String = UUID.randomUUID().toString()
    }
}

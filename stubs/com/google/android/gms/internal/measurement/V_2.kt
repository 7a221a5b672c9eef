// Stand-in for the measurement client's error-report job, which no registry serves: it logs the
// message.
package com.google.android.gms.internal.measurement

import android.util.Log

class V_2(@JvmField val a: e0_2, @JvmField val b: String, @JvmField val c: Any?) : Runnable {
    override fun run() {
        Log.w("FA", b)
    }
}

// Stand-in for AppMetrica, which no registry serves: only the members the app calls. It keeps the
// configuration and sends nothing.
package io.appmetrica.analytics

import android.content.Context

object AppMetrica {
    @JvmStatic
    var config: AppMetricaConfig? = null
        private set

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        this.config = config
    }

    /** Sends nothing. */
    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any>) {
    }
}

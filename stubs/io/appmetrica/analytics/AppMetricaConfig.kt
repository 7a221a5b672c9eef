// Stand-in for AppMetrica's configuration, which no registry serves: only the members the app calls.
package io.appmetrica.analytics

class AppMetricaConfig private constructor(
    @JvmField val apiKey: String,
    @JvmField val locationTracking: Boolean,
    @JvmField val appOpenTrackingEnabled: Boolean,
) {
    class Builder internal constructor(private val apiKey: String) {
        private var locationTracking = false
        private var appOpenTrackingEnabled = false

        fun withLocationTracking(enabled: Boolean): Builder = apply { locationTracking = enabled }

        fun withAppOpenTrackingEnabled(enabled: Boolean): Builder = apply { appOpenTrackingEnabled = enabled }

        fun build(): AppMetricaConfig = AppMetricaConfig(apiKey, locationTracking, appOpenTrackingEnabled)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String): Builder = Builder(apiKey)
    }
}

package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The one analytics instance of the process, created under [lock].
 */
object AnalyticsHolder {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var instance: FirebaseAnalytics? = null
}

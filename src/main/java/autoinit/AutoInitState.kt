package autoinit

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Auto-init state of messaging: the enabled flag, read once from the app's preferences, and the
 * handler of data-collection changes that is pending while the flag is unset.
 */
class AutoInitState(@JvmField val messaging: Any, @JvmField val subscriber: Any) {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var eventHandler: Any? = null

    private var initialized = false

    /** Reads the saved flag once; until then no handler is pending. */
    @Synchronized
    fun initialize() {
        if (initialized) return
        initialized = true
        val app = (messaging as FirebaseMessaging).a
        val preferences = app.context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (preferences.contains("auto_init")) {
            enabled = preferences.getBoolean("auto_init", false)
        } else {
            eventHandler = androidx.media3.extractor.ts.c(this)
        }
    }
}

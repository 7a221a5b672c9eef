/*
 * Holds one handle per process, which initialize creates and getDefault reads; both are
 * synchronized on the companion, so concurrent first calls still produce a single instance.
 */
package firebase

import android.content.Context

/**
 * The default Firebase app of the process: the application context the Firebase services read.
 */
class FirebaseAppHandle private constructor(@JvmField val context: Context) {
    private var deleted = false

    /**
     * Throws IllegalStateException once the handle is marked deleted.
     */
    fun checkNotDeleted() {
        check(!deleted) { "FirebaseApp was deleted" }
    }

    companion object {
        private var default: FirebaseAppHandle? = null

        /**
         * Repeat calls return the first handle and ignore the new context; the application context
         * is kept so that a shorter-lived context is not held.
         */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): FirebaseAppHandle =
            default ?: FirebaseAppHandle(context.applicationContext ?: context).also { default = it }

        /**
         * Throws until initialize has run in this process.
         */
        @JvmStatic
        @Synchronized
        fun getDefault(): FirebaseAppHandle = default
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
    }
}

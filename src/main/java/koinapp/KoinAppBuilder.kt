package koinapp

import org.koin.core.Koin
import org.koin.core.KoinApplication
import java.util.WeakHashMap

/**
 * A Koin application being built: [koin] is its container; the application itself is kept so the
 * global context can take it when the container is published.
 */
class KoinAppBuilder {
    @JvmField
    val application: KoinApplication = KoinApplication.init()

    val koin: Koin
        get() = application.koin

    init {
        synchronized(built) {
            built[application.koin] = application
        }
    }

    companion object {
        private val built = WeakHashMap<Koin, KoinApplication>()

        /** The application whose container is [koin]. */
        @JvmStatic
        fun applicationOf(koin: Koin): KoinApplication = synchronized(built) {
            built[koin] ?: throw IllegalArgumentException("Koin container was not built by a KoinAppBuilder")
        }
    }
}

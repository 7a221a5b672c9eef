package globals

import koinapp.KoinAppBuilder
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The process-wide Koin container, kept in Koin's own global context so that every KoinComponent
 * finds it. [lock] is the object that context synchronizes its start and stop on.
 */
object GlobalKoinState {
    @JvmField
    val lock: Any = GlobalContext

    var koin: Koin?
        get() = GlobalContext.getOrNull()
        set(value) {
            if (value == null) {
                GlobalContext.stopKoin()
            } else {
                GlobalContext.startKoin(KoinAppBuilder.applicationOf(value))
            }
        }
}

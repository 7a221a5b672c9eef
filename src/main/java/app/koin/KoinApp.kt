package app.koin

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The app's Koin container: the one MainApplication starts in Koin's global context
 * (globals.GlobalKoinState). Callers name it by either function.
 */
object KoinApp {
    fun current(): Koin = GlobalContext.get()

    fun instance(): Koin = current()
}

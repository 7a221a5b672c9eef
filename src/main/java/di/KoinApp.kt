package di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The Koin instance that the app started (GlobalContext), for code that is no Koin component and
 * resolves from the root scope.
 */
object KoinApp {
    val koin: Koin get() = GlobalContext.get()

    fun get(): Koin = GlobalContext.get()

    fun current(): Koin = GlobalContext.get()
}

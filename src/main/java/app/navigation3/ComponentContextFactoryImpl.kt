package app.navigation3

import app.navigation.BackHandlerImpl
import app.statekeeper.StateKeeperImpl
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher
import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * Stateless factory for type 0 LocalizationScopeBinder contexts. Those contexts return this same
 * object as their componentContextFactory.
 */
internal object ComponentContextFactoryImpl : ComponentContextFactory<LocalizationScopeBinder> {
    override fun invoke(
        lifecycle: Lifecycle,
        stateKeeper: StateKeeperImpl,
        instanceKeeper: InstanceKeeperDispatcher?,
        backHandler: BackHandlerImpl,
    ): LocalizationScopeBinder =
        LocalizationScopeBinder(
            lifecycle = lifecycle,
            stateKeeper = stateKeeper,
            instanceKeeper = instanceKeeper,
            backHandler = backHandler,
        )
}

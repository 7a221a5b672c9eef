/*
 * Builds a plain type-0 LocalizationScopeBinder from a lifecycle, a state keeper, an instance
 * keeper and a back handler. Each type-0 binder returns this singleton as its
 * componentContextFactory, so child contexts it creates are built the same way.
 */
package app.navigation3

import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper

internal object ComponentContextFactoryImpl : ComponentContextFactory<LocalizationScopeBinder> {
    override fun invoke(
        lifecycle: Lifecycle,
        stateKeeper: StateKeeper,
        instanceKeeper: InstanceKeeper,
        backHandler: BackHandler,
    ): LocalizationScopeBinder =
        LocalizationScopeBinder(
            lifecycle = lifecycle,
            stateKeeper = stateKeeper,
            instanceKeeper = instanceKeeper,
            backHandler = backHandler,
        )
}

package keeper

import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import kotlinx.serialization.SerializationStrategy

/**
 * The components' state keeper, on Essenty's, restored from [savedState].
 */
class SavedStateKeeper(savedState: SavedState?) : StateKeeperDispatcher by StateKeeperDispatcher(savedState) {
    /** Registers a supplier whose values are of the strategy's type. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("registerAny")
    fun register(key: String, strategy: SerializationStrategy<*>, supplier: () -> Any?) {
        register(key, strategy as SerializationStrategy<Any>) { supplier() }
    }
}

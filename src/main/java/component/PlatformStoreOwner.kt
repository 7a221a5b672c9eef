package component

import mvi.utils.platform.PlatformStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Hands the tokens and ids that the platform gives outside any component (the push service, the
 * SDK callbacks) to the app's platform store, resolved from the root Koin scope on first use.
 */
class PlatformStoreOwner : KoinComponent {
    private val store: PlatformStore by inject()

    fun dispatch(intent: PlatformStore.Intent) = store.dispatch(intent)

    companion object {
        /** The one owner that the push service and the SDK callbacks share. */
        @JvmField
        val sharedInstance = PlatformStoreOwner()
    }
}

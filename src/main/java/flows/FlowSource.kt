package flows

import app.auth4.AuthState
import feature.account.settings.CabinetProfileComponent
import feature.account.settings.toAccountSettingsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that turns each value of a store's state into the screen model of its [owner] and
 * hands it on to [downstream]. The [kind] says whose state it is and what [downstream] is; only the
 * profile's (16, a FlowCollector) is written here.
 */
@Suppress("UNCHECKED_CAST")
class FlowSource(
    private val kind: Int,
    private val downstream: Any,
    private val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The cabinet store's sign-in state as the profile screen's state
            16 -> (downstream as FlowCollector<Any?>).emit(toAccountSettingsState(value as AuthState, owner as CabinetProfileComponent))
            else -> throw IllegalArgumentException("FlowSource kind $kind")
        }
    }
}

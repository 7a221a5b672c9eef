package mvi.utils.platform

import app.push.NotificationTokens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The platform store: keeps the push tokens and ids the platform hands the app, and tells every
 * change through a [PlatformStateChanged] effect, which the device registration waits for.
 */
class PlatformHelper : PlatformStore {
    override val state = MutableStateFlow(NotificationTokens(null, null, null, null))

    // The last effect is kept for a collector that comes later (the device registration starts
    // collecting asynchronously), so a change sent before it collects is not lost.
    override val effects = MutableSharedFlow<PlatformStore.Effect>(replay = 1)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun dispatch(intent: PlatformStore.Intent) {
        when (intent) {
            is SetFirebaseInstanceId -> state.update { it.copy(firebaseInstanceId = intent.id) }
            is SetFirebaseNotificationToken -> state.update { it.copy(firebaseNotificationToken = intent.token) }
            is SetGalvenorUUID -> state.update { it.copy(galvenorUUID = intent.uuid) }
        }
        scope.launch { effects.emit(PlatformStateChanged) }
    }
}

/** The tokens or ids of the platform store changed. */
data object PlatformStateChanged : PlatformStore.Effect

/** The platform store is set up. */
data object InitEffect : PlatformStore.Effect

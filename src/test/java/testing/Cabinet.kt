package testing

import app.auth4.AuthState
import app.auth4.Unauthorized
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.user.cabinet.CabinetStore

/** A cabinet store that holds [state], sends no effects and keeps the intents it is sent in [sent], if given. */
fun cabinetStore(state: AuthState = Unauthorized, sent: MutableList<CabinetStore.Intent>? = null): CabinetStore = object : CabinetStore {
    override val state = MutableStateFlow(state)
    private val effects = MutableSharedFlow<CabinetStore.Effect>()
    override fun getEffects() = effects
    override fun dispatch(intent: CabinetStore.Intent) { sent?.add(intent) }
}

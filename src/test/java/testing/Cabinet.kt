package testing

import app.auth4.AuthState
import app.auth4.Unauthorized
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.user.cabinet.CabinetStore

/** A cabinet store that holds [state], sends no effects and ignores intents. */
fun cabinetStore(state: AuthState = Unauthorized): CabinetStore = object : CabinetStore {
    override val state = MutableStateFlow(state)
    private val effects = MutableSharedFlow<CabinetStore.Effect>()
    override fun getEffects() = effects
    override fun dispatch(intent: CabinetStore.Intent) = Unit
}

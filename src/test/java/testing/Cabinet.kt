package testing

import app.auth4.AuthState
import app.auth4.Unauthorized
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.braviLin.BraviLinIdleState
import mvi.store.user.braviLin.ZenroVio
import mvi.store.user.obteRix.ObteRixIdleState
import mvi.store.user.obteRix.ObteRixStore
import mvi.store.user.referralCode.ReferralCodeEmptyState
import mvi.store.user.referralCode.ReferralCodeStore
import org.koin.core.module.Module
import org.koin.dsl.module

/** A cabinet store that holds [state], sends no effects and keeps the intents it is sent in [sent], if given. */
fun cabinetStore(state: AuthState = Unauthorized, sent: MutableList<CabinetStore.Intent>? = null): CabinetStore = object : CabinetStore {
    override val state = MutableStateFlow(state)
    private val effects = MutableSharedFlow<CabinetStore.Effect>()
    override fun getEffects() = effects
    override fun dispatch(intent: CabinetStore.Intent) { sent?.add(intent) }
}

/** Idle stand-ins for the stores the guest prompt reads: dishes for points, birthday gifts and the referral code. */
fun guestPromptIdleStores(): Module = module {
    single<ZenroVio> {
        object : ZenroVio {
            override val state = MutableStateFlow<ZenroVio.State>(BraviLinIdleState)
            override fun loadBraviLin() = Unit
        }
    }
    single<ObteRixStore> { object : ObteRixStore { override val state = MutableStateFlow<ObteRixStore.State>(ObteRixIdleState) } }
    single<ReferralCodeStore> {
        object : ReferralCodeStore {
            override val state = MutableStateFlow<ReferralCodeStore.State>(ReferralCodeEmptyState)
            override fun dispatch(intent: ReferralCodeStore.Intent) = Unit
        }
    }
}

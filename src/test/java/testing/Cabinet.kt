package testing

import app.auth4.AuthState
import app.auth4.Unauthorized
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.braviLin.BraviLinIdleState
import mvi.store.user.braviLin.ZenroVio
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.obteRix.ObteRixIdleState
import mvi.store.user.obteRix.ObteRixStore
import mvi.store.user.referralCode.ReferralCodeEmptyState
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.ralmeNo.RalmeNoIdleState
import mvi.store.user.ralmeNo.RalmeNoStore
import org.koin.core.Koin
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

/**
 * Whether the cabinet's tab row has its last tabs. Each load of the stores behind it rebuilds the row and selects its first
 * tab (CabinetTabsHost), so a test chooses a tab once this holds. The top-purchased and dishes stores are the app's
 * singles; the birthday gift's store is the row's own, so its tab among the screen's [texts] tells that it has loaded.
 */
fun cabinetTabsLoaded(koin: Koin, texts: List<String>): Boolean =
    koin.get<LocalizationProvider>().translations.cabinet.obteRix in texts &&
        koin.get<RalmeNoStore>().state.value !is RalmeNoIdleState && koin.get<ZenroVio>().state.value !is BraviLinIdleState

/*
 * Connects a Koin-provided QRStore to a Decompose component. On creation it asks the store to load
 * a QR and copies every store state, mapped by toQrState, into its own holder, which starts at
 * InitialQrState. It also passes store effects to a QrEffectCollector bound to this component.
 * refreshQrCode dispatches a refresh intent on the same lifecycle scope.
 */
package app.dispatch

import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import data.store.mutableStateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import localization.QrLocalization
import mvi.store.user.qr.LoadQrIntent
import mvi.store.user.qr.QRStore
import mvi.store.user.qr.RefreshQrIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QrAuthComponentImpl(
    private val componentContext: ComponentContext
) : QRComponent, ComponentContext by componentContext, KoinComponent {
    
    // Корутинный скоуп компонента
    val coroutineScope = createLifecycleScope()
    
    // Получаем зависимости через Koin
    private val localizationProvider: LocalizationProvider by inject()
    private val qrStore: QRStore by inject()
    
    // Состояние компонента
    private val stateFlow: StateHolder<QrState> = mutableStateHolder(InitialQrState)
    
    override val state: StateHolder<QrState> = stateFlow
    
    // Локализация QR
    override val texts: QrLocalization = localizationProvider.translations.qr
    
    /**
     * LoadQrIntent is dispatched before state collection starts in the same coroutine, so collect
     * only begins after dispatch returns.
     */
    init {
        coroutineScope.launch {
            // Инициализация QR при запуске
            qrStore.dispatch(LoadQrIntent)
            
            // Подписка на state QRStore
            qrStore.state.collect { storeState ->
                stateFlow.value = storeState.toQrState()
            }
        }
        // Effects get their own coroutine because the state collect above suspends until that flow
        // completes and would block anything placed after it.
        coroutineScope.launch {
            // Подписка на effects QRStore
            qrStore.effects.collect(QrEffectCollector(this@QrAuthComponentImpl))
        }
    }
    
    // Обновить QR код
    override fun refreshQrCode() {
        // Launched on the lifecycle scope, so the caller returns at once and the dispatch is tied
        // to this component's lifetime.
        coroutineScope.launch {
            qrStore.dispatch(RefreshQrIntent)
        }
    }
}

/*
 * Applies one-off store effects to the component. ShowMessage posts a notification through
 * NotificationBus, the two dialog effects toggle showReplaceDialog, and timer ticks merge
 * timersMap into the loaded items. Model changes apply only to Enabled models; any other model
 * passes through unchanged.
 */
package arora.multiplatform.components.application.menu.component.syroZa

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.restaurant.syroZa.SyroZaStore
import mvi.store.restaurant.syroZa.HideReplaceDialog
import mvi.store.restaurant.syroZa.OnTimerTick
import mvi.store.restaurant.syroZa.Reload
import mvi.store.restaurant.syroZa.ShowMessage
import mvi.store.restaurant.syroZa.ShowReplaceDialog
import app.notification.NotificationBus
import app.notification.NotificationMessage

class EffectCollector(private val component: SyroZaComponentImpl) : FlowCollector<SyroZaStore.Effect> {
    override suspend fun emit(value: SyroZaStore.Effect) {
        when (value) {
            // the texts hold no discount section: the app's add-to-cart message is shown
            ShowMessage -> NotificationBus.send(
                NotificationMessage(component.localizationLazy.value.translations.appMessages.addToCartSuccess)
            )
            // This effect has no visible result unless the current model is Enabled.
            ShowReplaceDialog -> component.mutableState.update { model ->
                if (model is Enabled) model.copy(showReplaceDialog = true) else model
            }
            is OnTimerTick -> {
                // The outer check chooses between update and reload. The inner check repeats it
                // because update works on the value that is current when it runs, which may have
                // changed. Each tick that arrives while the model is not Enabled dispatches
                // another Reload.
                if (component.state.value is Enabled) {
                    component.mutableState.update { model ->
                        if (model is Enabled) model.copy(items = model.items.withTimers(value.timersMap)) else model
                    }
                } else {
                    // nothing loaded yet, ask the store to load the items again
                    component.store().dispatch(Reload, component.scope)
                }
            }
            HideReplaceDialog -> component.mutableState.update { model ->
                if (model is Enabled) model.copy(showReplaceDialog = false) else model
            }
        }
    }
}

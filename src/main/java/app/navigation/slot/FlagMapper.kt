/*
 * Applies one of four state transformations chosen by mode, all gated or driven by the enabled
 * flag. Modes 0 and 1 return a value only when enabled and the state qualifies, and null
 * otherwise. Mode 2 copies the settings state with receiveEmails set to the flag, and any other
 * mode does the same for receiveSms.
 */
package app.navigation.slot

import app.ui.components.DispatchingAction
import pipeline.factory.IndexedSerializerProvider
import items.ItemsState
import feature.account.settings.AccountSettingsState
import feature.account.settings.AccountSettingsStateBase

internal class FlagMapper(private val mode: Int, private val enabled: Boolean) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = when (mode) {
        0 -> {
            state as SlotNavState<*>
            // Needs both the flag and a non-null configuration.
            if (enabled && state.configuration != null) IndexedSerializerProvider(12)
            else null
        }

        1 -> {
            state as ItemsState
            // Requires at least two items: with enabled true, two items yield a DispatchingAction
            // and one item yields null.
            if (enabled && state.items.size > 1) DispatchingAction(8, state) else null
        }

        2 -> {
            state as AccountSettingsStateBase
            (state as AccountSettingsState).copy(receiveEmails = enabled)
        }

        else -> {
            state as AccountSettingsStateBase
            (state as AccountSettingsState).copy(receiveSms = enabled)
        }
    }
}

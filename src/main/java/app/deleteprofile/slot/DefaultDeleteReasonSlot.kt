/*
 * Backs a delete-profile reason picker. It starts from a model of three fixed reasons and one
 * free-text reason, with nothing selected and the delete button off, and exposes that model as
 * stateFlow. Selecting a reason or typing custom text replaces the model through small update
 * objects, which also recompute whether the button is enabled. dismiss reads the current model and
 * hands the chosen text to onReasonSelected.
 */
package app.deleteprofile.slot

import localization.SelectDeleteReasonLocalization
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import feature.application.localization.api.LocalizationProvider
import app.cart.CartItemRow
import kotlin.collections.listOf
import kotlin.Lazy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultDeleteReasonSlot internal constructor(
    componentContext: ComponentContext,
    private val onDismiss: () -> Unit,
    private val onReasonSelected: (String) -> Unit,
) : SelectDeleteReasonSlotComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Resolved through Koin; strings reads it during construction, so a LocalizationProvider must
     * be resolvable when this slot is created.
     */
    private val localizationLazy: Lazy<LocalizationProvider> = inject()
    private val strings: SelectDeleteReasonLocalization =
        localizationLazy.value.translations.selectDeleteReason

    private val stateStore = CartItemRow.createState(
        DeleteProfileModel(
            reasons = listOf(
                DefaultDeleteReason(strings.incorrectPersonalInformation),
                DefaultDeleteReason(strings.anotherProfile),
                DefaultDeleteReason(strings.dissatisfiedWithTheRestaurant),
                CustomDeleteReason(strings.other)
            ),
            customReason = "",
            selectedReason = null,
            deleteButtonEnabled = false
        )
    )
    override val stateFlow = stateStore

    override fun getSlot(): SelectDeleteReasonLocalization = strings

    override fun selectReason(reason: DeleteReason) {
        // A fixed reason always enables the button, while the custom one does so only if text was
        // already entered; for example, customReason "  " gives false.
        val enabled = when (reason) {
            is CustomDeleteReason -> stateStore.value.customReason.isNotBlank()
            is DefaultDeleteReason -> true
        }
        stateStore.update(FlagPayloadUpdate(enabled, reason)::invoke)
    }

    override fun setOtherReason(reason: String) {
        // Equal text leaves the store untouched, so no update is issued.
        if (reason != stateStore.value.customReason) {
            stateStore.update(StringValueUpdate(reason)::invoke)
        }
    }

    override fun dismiss() {
        // A custom reason is passed on only when it is not blank
        val finalValue = when (val selected = stateStore.value.selectedReason) {
            is CustomDeleteReason -> stateStore.value.customReason
                .takeIf { it.isNotBlank() }
            is DefaultDeleteReason -> selected.label
            null -> null
        }
        // With nothing selected, or with blank custom text, finalValue is null and
        // onReasonSelected is not called.
        finalValue?.let(onReasonSelected::invoke)
    }

    /**
     * Only this method calls the onDismiss callback; dismiss() does not.
     */
    override fun onDismiss() {
        onDismiss.invoke()
    }
}

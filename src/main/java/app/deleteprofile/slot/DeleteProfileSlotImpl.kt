/*
 * Exposes the localized delete-profile strings and a one-child slot driven by a SlotNavigation of
 * DeleteReason. Both dismiss and confirmDelete push navigation commands into that same relay,
 * which the childSlot observes to create or remove its child. DeleteProfileTask kind 0 calls
 * dismiss and then the profileDeps callback.
 */
package app.deleteprofile.slot

import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent
import callbacks.ProfileCallback
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import di.ProfileDependencies
import factories.ChildFactories
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteProfileSlotImpl(
    componentContext: ComponentContext,
    val deps: ProfileDependencies,
    val profileDeps: ProfileCallback,
) : DeleteProfileSlotComponent,
    ComponentContext by componentContext,
    KoinComponent {
    private val localizationProvider by inject<LocalizationProvider>()
    private val dataFlow = localizationProvider.strings().deleteProfile

    override val slot = dataFlow

    /**
     * The single source of slot commands; it is declared before stateFlow because childSlot reads
     * it during construction.
     */
    private val taskRelay = SlotNavigation<DeleteReason>()
    /**
     * A null serializer means the slot configuration is not saved across recreation. With
     * handleBackButton set, a back press goes to the slot while a child is shown.
     */
    override val stateFlow =
        childSlot(
            source = taskRelay,
            serializer = null,
            key = "SelectDeleteReason",
            handleBackButton = true,
            childFactory = ChildFactories(1, this),
        )

    override fun dismiss() {
        taskRelay.navigate(SlotTransformer.CLEAR, SlotCompletion(0))
    }

    override fun confirmDelete() {
        taskRelay.navigate(SlotTransformer(1), SlotCompletion(1))
    }
}

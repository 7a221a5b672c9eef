/*
 * Backs a gender-choice slot: it exposes a state holder seeded with the localized man and woman
 * labels, no selection and a disabled delete button, plus the localized strings themselves.
 * selectGender stores the chosen value and enables the delete button. dismiss then passes the
 * stored value to onGenderSelected and only afterwards calls onDone. The localization provider is
 * resolved through Koin when the component is created.
 */
package app.gender

import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.account.settings.Gender2
import feature.application.localization.api.LocalizationProvider
import localization.ChangeGenderSlotLocalization
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.stateHolderOf

internal class ChangeGenderComponent(

    private val componentContext: ComponentContext,

    private val onDone: () -> Unit,

    private val onGenderSelected: (Gender2) -> Unit

) : ChangeGenderSlotComponent,

    ComponentContext by componentContext,

    KoinComponent {
    // *** Зависимости

    private val localizationLazy by inject<LocalizationProvider>()

    /**
     * Read once at construction; the initial genderList labels come from this value.
     */
    private val strings = localizationLazy.translations.changeGenderSlot

    // *** Переменные

    /*
     * Состояние выбора пола
     * В нем содержится genderList и selectedGender
     */
    private val mutableModel: StateHolder<Model> = stateHolderOf(
        Model(
            genderList = listOf(strings.man, strings.woman),
            selectedGender = null,
            deleteButtonEnabled = false
        )
    )
    private val model =
        mutableModel

    // *** ChangeGenderSlotComponent

    override val stateFlow: StateHolder<Model>
        get() = model

    override val slot: ChangeGenderSlotLocalization
        get() = strings

    /**
     * With nothing selected, dismiss returns without calling either callback.
     */
    override fun dismiss() {
        val selectedGender = model.value.selectedGender
        if(selectedGender!=null){
            onGenderSelected.invoke(selectedGender)
            onDone.invoke()
        }
    }

    /**
     * A later call overwrites the earlier choice, and deleteButtonEnabled stays true from the
     * first call on.
     */
    override fun selectGender(gender: Gender2) {
        mutableModel.update { state ->
            state.copy(
                selectedGender = gender,
                deleteButtonEnabled = true
            )
        }
    }

}

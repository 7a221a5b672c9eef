package arora.multiplatform.components.application.cabinet.components.profile

import app.auth4.Authorized
import app.deleteprofile.slot.DefaultDeleteReasonSlot
import app.gender.ChangeGenderComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import arora.multiplatform.utils.navigation.NavigationHub
import cabinet2.ChangeProfileRequest
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import coroutines.createLifecycleScope
import feature.account.settings.FemaleGender
import feature.account.settings.Gender2
import feature.account.settings.MaleGender
import feature.account.settings.UnspecifiedGender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import module.common.domain.model.cabinet.Gender
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.ChangeProfileData
import mvi.store.user.cabinet.DeleteAccount
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import profile.UserProfile

/**
 * The profile screen over the cabinet store: the signed-in profile as an editable form, its
 * gender and delete-reason slots, and the save that sends the form to the store.
 */
class DefaultUserProfileComponent(
    componentContext: ComponentContext,
) : UserProfileComponent, ComponentContext by componentContext, KoinComponent {

    private val cabinetStore: CabinetStore = get()

    /** The form being edited; null until the store holds a signed-in profile. */
    val form: StateFlow<ChangeProfileRequest?> get() = mutableForm
    private val mutableForm = MutableStateFlow<ChangeProfileRequest?>(null)

    /** The plain dialog open over the profile (phone or a news consent), null when none. */
    val dialog: StateFlow<ProfileDialog?> get() = mutableDialog
    private val mutableDialog = MutableStateFlow<ProfileDialog?>(null)

    private val genderNavigation = SlotNavigation<Unit>()

    /** The change-gender sheet: a chosen gender goes into the form, which is saved later. */
    val genderSlot: Value<ChildSlot<Unit, ChangeGenderSlotComponent>> = childSlot(
        source = genderNavigation,
        serializer = null,
        key = "ChangeGender",
        handleBackButton = true,
    ) { _, context ->
        ChangeGenderComponent(context, ::onGenderDialogDismiss) { gender ->
            mutableForm.update { it?.copy(gender = gender.toGender()) }
        }
    }

    private val deleteReasonNavigation = SlotNavigation<Unit>()

    /** The delete-reason sheet: the reason picked there deletes the account through the store. */
    val deleteReasonSlot: Value<ChildSlot<Unit, SelectDeleteReasonSlotComponent>> = childSlot(
        source = deleteReasonNavigation,
        serializer = null,
        key = "SelectDeleteReason",
        handleBackButton = true,
    ) { _, context ->
        DefaultDeleteReasonSlot(context, { deleteReasonNavigation.dismiss() }) { reason ->
            cabinetStore.dispatch(DeleteAccount(reason))
            deleteReasonNavigation.dismiss()
        }
    }

    init {
        // The form is filled once, from the first signed-in profile; later store updates (the
        // saved profile coming back) do not overwrite what is being edited.
        createLifecycleScope().launch {
            cabinetStore.state.collect { state ->
                val profile = (state as? Authorized)?.profileData
                if (profile != null && mutableForm.value == null) mutableForm.value = profile.toForm()
            }
        }
    }

    override fun onNavigateBack() = NavigationHub.navigate(NavigationHub.Back)

    override fun onBirthdayChange(birthday: String) {
        mutableForm.update { it?.copy(bday = birthday) }
    }

    override fun onSaveClick() {
        mutableForm.value?.let { cabinetStore.dispatch(ChangeProfileData(it)) }
    }

    override fun onPhoneClick() {
        mutableDialog.value = ProfileDialog.PHONE
    }

    override fun onGenderClick() = genderNavigation.activate(Unit)

    override fun onGenderDialogDismiss() = genderNavigation.dismiss()

    override fun onEmailConsentClick() {
        mutableDialog.value = ProfileDialog.EMAIL_CONSENT
    }

    override fun onEmailConsentDialogDismiss() {
        mutableDialog.value = null
    }

    override fun onSmsConsentClick() {
        mutableDialog.value = ProfileDialog.SMS_CONSENT
    }

    override fun onSmsConsentDialogDismiss() {
        mutableDialog.value = null
    }

    override fun onDeleteProfileClicked() = deleteReasonNavigation.activate(Unit)

    /** The plain dialogs the profile opens. */
    enum class ProfileDialog { PHONE, EMAIL_CONSENT, SMS_CONSENT }
}

/**
 * The form of a loaded profile. The birthday is left out (null) so that only a birthday the
 * user changes is sent: the server takes it once.
 */
private fun UserProfile.toForm() = ChangeProfileRequest(
    receiveEmail = receiveNewsEmail,
    receiveSms = receiveNewsSms,
    gender = gender,
    name = name,
    surname = surname,
    email = email,
    bday = null,
)

private fun Gender2.toGender(): Gender = when (this) {
    MaleGender -> Gender.GenderMale
    FemaleGender -> Gender.GenderFemale
    UnspecifiedGender -> Gender.GenderUnknown
}

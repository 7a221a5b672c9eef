package feature.account.settings

import app.gender.ChangeGenderComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import feature.cabinet.changemaincontact.ChangeMainContactComponentImpl

/**
 * The profile's dialogs, each in a slot of its own: the phone change (whose SMS requests follow the
 * captcha tokens among [events], which [requestCaptchaToken] asks for; the new phone goes to
 * [onPhoneChange], and it closes through [closePhoneDialog]), the gender sheet (whose choice goes to
 * [onGenderChange]) and the e-mail and SMS consent dialogs.
 */
class PhoneEventHandler(
    componentContext: ComponentContext,
    val events: SharedFlow<Any>,
    val requestCaptchaToken: () -> Unit,
    val closePhoneDialog: () -> Unit,
    private val onGenderChange: (Gender2) -> Unit,
    val onPhoneChange: (String) -> Unit,
) : ComponentContext by componentContext {

    val phoneDialogNavigation = SlotNavigation<Unit>()
    val genderDialogNavigation = SlotNavigation<Unit>()
    val emailConsentDialogNavigation = SlotNavigation<Unit>()
    val smsConsentDialogNavigation = SlotNavigation<Unit>()

    /** The phone change: finished or backed out of, it closes. */
    val phoneDialog: Value<ChildSlot<Unit, ChangeMainContactComponent>> =
        childSlot(phoneDialogNavigation, serializer = null, key = "phoneDialog", handleBackButton = true) { _, context ->
            ChangeMainContactComponentImpl(context, closePhoneDialog, events.filterIsInstance<String>(), closePhoneDialog, onPhoneChange)
        }

    /** The gender sheet: a gender picked and confirmed there is reported, then the sheet closes. */
    val genderDialog: Value<ChildSlot<Unit, ChangeGenderSlotComponent>> =
        childSlot(genderDialogNavigation, serializer = null, key = "genderDialog", handleBackButton = true) { _, context ->
            ChangeGenderComponent(context, { genderDialogNavigation.dismiss() }, onGenderChange)
        }

    val emailConsentDialog: Value<ChildSlot<Unit, Unit>> =
        childSlot(emailConsentDialogNavigation, serializer = null, key = "emailConsentDialog", handleBackButton = true) { config, _ -> config }

    val smsConsentDialog: Value<ChildSlot<Unit, Unit>> =
        childSlot(smsConsentDialogNavigation, serializer = null, key = "smsConsentDialog", handleBackButton = true) { config, _ -> config }
}

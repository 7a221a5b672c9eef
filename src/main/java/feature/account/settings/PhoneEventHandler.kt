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

/**
 * The profile's dialogs, each in a slot of its own: the phone dialog (which asks for a captcha
 * token, reports a new phone and is closed by [closePhoneDialog]), the gender sheet (whose choice
 * goes to [onGenderChange]) and the e-mail and SMS consent dialogs. [events] are the profile's
 * events the phone dialog follows.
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

    /** The phone dialog while open; it has no component of its own, its child is this handler. */
    val phoneDialog: Value<ChildSlot<Unit, PhoneEventHandler>> =
        childSlot(phoneDialogNavigation, serializer = null, key = "phoneDialog", handleBackButton = true) { _, _ -> this }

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

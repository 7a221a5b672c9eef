package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.deleteprofile.slot.DeleteProfileModel
import bottomnav.BottomNavigationComponent
import bottomnav.CabinetTab
import cabinet.Guest
import feature.account.settings.AccountSettingsActionHandler
import feature.account.settings.AccountSettingsState
import feature.account.settings.CabinetProfileComponent
import feature.account.settings.FemaleGender
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.semanticsNodes
import testing.dialogNodes
import testing.StartedAppTest

/**
 * A signed-in user opens the profile from the cabinet page's card, changes the name and the
 * gender and saves them to the API stand-in; deleting the account asks for a reason, deletes it
 * and signs out.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : StartedAppTest() {
    private lateinit var app: arora.multiplatform.components.application.MainNavigationComponent

    // Starts the app signed in and opens the profile by the cabinet page card's phone row.
    private fun openProfile(): CabinetProfileComponent {
        server.guest = false
        server.profile.name = "Ivan"
        server.profile.email = "ivan@example.com"
        app = started.start()
        val titles = koin.get<LocalizationProvider>().translations.navigation
        started.until { titles.profile in testing.screenTexts(started.activity) }
        click(titles.profile)
        started.until { server.profile.phone in testing.screenTexts(started.activity) }
        click(server.profile.phone)
        started.until { app.stack.value.active.instance is CabinetProfileComponent }
        val profile = app.stack.value.active.instance as CabinetProfileComponent
        started.until { profile.formState.value is AccountSettingsState }
        return profile
    }

    @Test
    fun theProfileSavesItsChangesAndDeletesTheAccount() {
        val profile = openProfile()
        assertEquals("Ivan", (profile.formState.value as AccountSettingsState).name)
        // The cabinet page under the profile, on the tabs' stack
        val cabinet = (app.stack.value.items.first().instance as BottomNavigationComponent).childStack.value.active.instance as CabinetTab

        AccountSettingsActionHandler(profile, 1).invoke("Petr")
        profile.onGenderClick()
        val sheet = profile.profileEventHandler.genderDialog.value.child!!.instance
        sheet.selectGender(FemaleGender)
        sheet.dismiss()
        assertEquals(null, profile.profileEventHandler.genderDialog.value.child)
        profile.onSaveClick()
        started.until { server.profile.name == "Petr" && !(profile.formState.value as AccountSettingsState).loading }
        assertEquals("Petr", server.profile.name)
        assertEquals(false, server.profile.male)

        profile.onDeleteProfileClicked()
        val reasons = profile.deleteReasonSlot.value.child!!.instance
        reasons.selectReason((reasons.stateFlow.value as DeleteProfileModel).reasons[1])
        reasons.dismiss()
        started.until { server.accountDeleted && cabinet.component.state.value is Guest }
        assertTrue(server.accountDeleted)
        assertTrue(app.stack.value.active.instance is BottomNavigationComponent)
        assertTrue(cabinet.component.state.value is Guest)
    }

    // The phone row of the drawn form opens the phone change: a new phone typed in, the SMS asked
    // for (the captcha's token given as its page would), the code typed in and sent change the phone.
    @Test
    fun thePhoneDialogChangesThePhoneByTheSmsCode() {
        val profile = openProfile()
        val texts = koin.get<LocalizationProvider>().translations.changeMainContact
        clickFieldIcon(server.profile.phone)
        started.until { texts.requestSmsButton in dialogTexts() }
        setText(0, "9990001122")
        click(texts.requestSmsButton, dialogNodes())
        profile.profileEventHandler.phoneDialog.value.child!!.instance.setMainContact("captcha-token")
        started.until { server.sentCode("9990001122") != null && texts.codeFieldLabel in dialogTexts() }
        setText(1, server.sentCode("9990001122")!!)
        click(texts.changePhoneButton, dialogNodes())

        // The new phone is the profile's and the dialog closes.
        started.until { profile.profileEventHandler.phoneDialog.value.child == null }
        assertEquals("9990001122", server.profile.phone)
        assertEquals("9990001122", (profile.formState.value as AccountSettingsState).phone)
    }

    // The change-password row of the drawn form opens the password dialog: the new password typed
    // twice and confirmed is the account's, and the dialog closes.
    @Test
    fun thePasswordDialogChangesThePassword() {
        val profile = openProfile()
        val strings = koin.get<LocalizationProvider>().translations
        clickFieldIcon(strings.profile.changePasswordPlaceholder)
        started.until { strings.passwordChange.successButton in dialogTexts() }
        setText(0, "secret42")
        setText(1, "secret42")
        click(strings.passwordChange.successButton, dialogNodes())
        started.until { profile.passwordDialog.value.child == null }
        assertEquals("secret42", server.password)
    }

    // The profile's sheets as drawn: a gender picked and confirmed in the gender sheet, a reason
    // picked in the delete-reason sheet deletes the account.
    @Test
    fun theDrawnSheetsChangeTheGenderAndDeleteTheAccount() {
        val profile = openProfile()
        val strings = koin.get<LocalizationProvider>().translations
        profile.onGenderClick()
        started.until { strings.changeGenderSlot.woman in dialogTexts() }
        click(strings.changeGenderSlot.woman, dialogNodes())
        click(strings.changeGenderSlot.confirmButtonText, dialogNodes())
        started.until { profile.profileEventHandler.genderDialog.value.child == null }
        assertEquals(FemaleGender, (profile.formState.value as AccountSettingsState).gender)

        profile.onDeleteProfileClicked()
        started.until { strings.selectDeleteReason.anotherProfile in testing.screenTexts(started.activity) }
        click(strings.selectDeleteReason.anotherProfile)
        click(strings.selectDeleteReason.delete)
        started.until { server.accountDeleted }
        assertTrue(server.accountDeleted)
    }

    // The drawn form: it shows the profile's fields; a name typed in and saved reaches the API
    // stand-in, and the gender row opens the gender sheet.
    @Test
    fun theDrawnFormShowsEditsAndSavesTheProfile() {
        for (field in listOf("cabinetShowName", "cabinetShowSurname", "cabinetShowBDay", "cabinetShowGender"))
            server.vueSettings[field] = kotlinx.serialization.json.JsonPrimitive(true)
        server.profile.surname = "Petrov"
        server.profile.male = true
        server.profile.birthday = java.time.LocalDate.of(1990, 5, 20).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()
        val profile = openProfile()
        val strings = koin.get<LocalizationProvider>().translations
        started.until { "Ivan" in fieldTexts() }
        val fields = fieldTexts()
        assertTrue(fields.containsAll(listOf("Ivan", "Petrov", strings.profile.man, server.profile.phone)))
        assertTrue(fields.any { it.filter(Char::isDigit) == "20051990" })

        semanticsNodes(started.activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Ivan" }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Petr"))
        started.until { (profile.formState.value as AccountSettingsState).name == "Petr" }
        click(strings.profile.save)
        started.until { server.profile.name == "Petr" }
        assertEquals("Petr", server.profile.name)

        semanticsNodes(started.activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && strings.profile.maleTitle in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        started.until { strings.changeGenderSlot.woman in dialogTexts() }
        assertTrue(profile.profileEventHandler.genderDialog.value.child != null)
    }

    // The drawn form's two switches (both on for an account whose birthday never changed): the
    // e-mail one turned off and saved reaches the API stand-in with the SMS one still on.
    @Test
    fun theNotificationSwitchesAreSaved() {
        openProfile()
        fun switches() = semanticsNodes(started.activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        started.until { switches().size == 2 }
        switches().first().config[SemanticsActions.OnClick].action!!.invoke()
        click(koin.get<LocalizationProvider>().translations.profile.save)
        started.until { server.profile.newsSms }
        assertEquals(true to false, server.profile.newsSms to server.profile.newsEmail)
    }

    private fun fieldTexts(): List<String> =
        semanticsNodes(started.activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun dialogTexts(): List<String> = dialogNodes().flatMap { texts(it) }

    // Taps the clickable node whose children hold [text], on the screen or among [nodes].
    private fun click(text: String, nodes: List<SemanticsNode> = semanticsNodes(started.activity)) {
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    // Types [value] into the dialog's text field [index] (in drawing order).
    private fun setText(index: Int, value: String) {
        dialogNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        started.until { true }
    }

    // Taps the button inside the screen's text field showing [value] (its trailing icon).
    private fun clickFieldIcon(value: String) {
        val field = semanticsNodes(started.activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == value }
        fun button(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { if (it.config.getOrNull(SemanticsActions.OnClick) != null) it else button(it) }
        button(field)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

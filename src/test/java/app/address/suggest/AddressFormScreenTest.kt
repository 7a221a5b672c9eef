/*
 * Builds the form component on a resumed lifecycle from a flat with empty details, waits for its
 * Data model, then renders AddressFormContent in a Robolectric activity. Nodes are found in the
 * semantics tree by their localized texts. Typing is done by invoking the field's SetText action,
 * and Save's state is read from the Disabled property.
 */
package app.address.suggest

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.address2.AddressFormDefaultComponent
import app.address2.AddressType
import app.address2.Data
import app.address2.Form
import com.arkivanov.decompose.DefaultComponentContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInModulesTest
import testing.idleUntil
import testing.resumedLifecycle
import testing.semanticsNodes
import testing.startActivity
import testing.texts

/** The address form's Save stays off while a flat's apartment is empty and turns on once it is typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressFormScreenTest : StandInModulesTest() {
    @Test
    fun saveIsOffUntilTheFlatsApartmentIsTyped() {
        val flat = Form("Main st.", false, "5", false, "", "", "", "", "", "", "", AddressType.Flat)
        val form = AddressFormDefaultComponent(DefaultComponentContext(resumedLifecycle()), {}, "a2", flat, {})
        idleUntil { form.model.value is Data }
        val activity = startActivity(ComponentActivity::class.java)
        activity.setContent { AddressFormContent(form) }
        // These are the strings the screen draws, so the lookups match whatever the localization
        // holds.
        val strings = form.strings.addressForm
        // Takes the last clickable node showing the Save text; it is off when that node carries
        // the Disabled property.
        fun saveOff() = semanticsNodes(activity)
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null && strings.saveButton in texts(it) }
            .config.getOrNull(SemanticsProperties.Disabled) != null
        // Waits for the first composition.
        idleUntil { semanticsNodes(activity).any { strings.saveButton in texts(it) } }
        assertEquals(true, saveOff())

        // The apartment field is the first editable node whose texts include the apartment label
        // with an asterisk appended.
        semanticsNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && strings.apartment + "*" in texts(it) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12"))
        // Recomposition follows the model update asynchronously.
        idleUntil { !saveOff() }
        assertEquals(false, saveOff())
    }
}

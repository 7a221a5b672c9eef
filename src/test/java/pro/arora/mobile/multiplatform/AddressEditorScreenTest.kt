package pro.arora.mobile.multiplatform

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import address.selection.DeliveryAddressSelectComponent
import app.address.selector.AddressEditor
import feature.application.localization.api.LocalizationProvider
import java.time.Duration
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.screenTexts
import testing.semanticsNodes
import testing.StartedAppTest

/**
 * The cabinet's addresses card opens the address list; its add opens the address editor, where a
 * typed street's suggestion is picked, the form's flat and entrance are filled and saved: the
 * address becomes the client's at the API stand-in and shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class AddressEditorScreenTest : StartedAppTest() {
    // Runs the main looper's clock on by [millis] (the search's debounce, the editor's close).
    private fun idleFor(millis: Long) = shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(millis))

    @Test
    fun anAddressTypedPickedAndFilledInTheEditorShowsInTheList() {
        server.guest = false
        val app = started.start()
        val strings = koin.get<LocalizationProvider>().translations
        until { "Drinks" in screenTexts(activity) }
        click(semanticsNodes(activity), strings.navigation.profile)
        until { strings.cabinet.yourAddresses in screenTexts(activity) }
        click(semanticsNodes(activity), strings.cabinet.yourAddresses)
        until { app.stack.value.active.instance is DeliveryAddressSelectComponent }

        // With no saved address the list shows its placeholder; its add opens the editor.
        until { strings.orderDestination.emptyAddresses in screenTexts(activity) }
        (app.stack.value.active.instance as DeliveryAddressSelectComponent).addAddress()
        until { strings.maps.searchAddress in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is AddressEditor)

        // The search row opens the suggestions, where the typed street's house is picked.
        click(semanticsNodes(activity), strings.maps.searchAddress)
        until { dialogNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        setText(dialogNodes(), 0, text = "Main st. 5")
        idleFor(400)
        until { "Main st. 5" in texts(dialogNodes()) }
        click(dialogNodes(), "Main st. 5")
        until { strings.maps.saveButton in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Main st., 5" in screenTexts(activity))

        // Saving opens the form: a flat, its apartment and entrance.
        click(semanticsNodes(activity), strings.maps.saveButton)
        until { strings.addressForm.orderDeliveryTypeFlat in texts(dialogNodes()) }
        click(dialogNodes(), strings.addressForm.orderDeliveryTypeFlat)
        until { dialogNodes().count { it.config.getOrNull(SemanticsActions.SetText) != null } > 3 }
        setText(dialogNodes(), labelled = strings.addressForm.apartment + "*", text = "12")
        setText(dialogNodes(), labelled = strings.addressForm.doorway, text = "2")
        until { edited(dialogNodes()).containsAll(listOf("12", "2")) }
        click(dialogNodes(), strings.addressForm.saveButton)

        // The client state, as the stand-in sends it back, has the address as its delivery address
        // (waited for before the editor's 200 ms close, which ends the editor's scope).
        until { selected()?.house == "5" }
        assertEquals(listOf("Main st.", "5", "2"), selected()!!.let { listOf(it.street, it.house, it.doorway) })
        // The editor closes onto the list, which shows the new address.
        idleFor(300)
        until { app.stack.value.active.instance is DeliveryAddressSelectComponent && "Main st., 5, 12" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Main st., 5, 12" in screenTexts(activity))
    }

    private fun selected() =
        (koin.get<ClientStateStore>().state.value as? ClientStateData)?.clientState?.selectedDeliveryAddress

    // The nodes of the latest dialog (a bottom sheet's window).
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun dialogNodes(): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walkNodes(node: SemanticsNode) { found += node; node.children.forEach(::walkNodes) }
        fun walk(view: View) {
            if (view is ViewRootForTest) { view.measureAndLayoutForTest(); walkNodes(view.semanticsOwner.unmergedRootSemanticsNode) }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::walk)
        return found
    }

    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun edited(nodes: List<SemanticsNode>): List<String> =
        nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    // Taps the innermost clickable node that holds [text] itself or in its children.
    private fun click(nodes: List<SemanticsNode>, text: String) {
        fun holds(n: SemanticsNode): Boolean = text in texts(listOf(n)) || n.children.any(::holds)
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    // Types into the [index]th field, or the field whose label is [labelled].
    private fun setText(nodes: List<SemanticsNode>, index: Int = -1, labelled: String? = null, text: String) {
        val fields = nodes.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = if (labelled != null) fields.first { labelled in texts(listOf(it) + it.children) } else fields[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}

/*
 * Drives the form component directly on a resumed lifecycle, with no screen. One test switches a
 * filled flat to a private house and checks the single result that close delivers. The other sends
 * two edits in one main-thread coroutine and checks that both reach the model.
 */
package app.address2

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/** A flat's details filled in the form are not saved once the address is switched to a private house. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressFormDefaultComponentTest : StandInModulesTest() {
    @Test
    fun aPrivateHouseIsSavedWithoutFlatDetails() {
        // The result callback appends here, so the test can count the results close produced.
        val results = mutableListOf<AddressFormResult>()
        // A flat with several detail fields already filled, so clearing them is visible in the
        // result.
        val flat = Form("Main st.", false, "5", false, "", "12", "", "2", "12K", "3", "", AddressType.Flat)
        val form = AddressFormDefaultComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), { results += it }, "a2", flat, {},
        )
        idleUntil { form.model.value is Data }
        // The type change is applied asynchronously, hence the wait below.
        form.dispatch(ChangeType(AddressType.PrivateHouse))
        idleUntil { (form.model.value as Data).form.type == AddressType.PrivateHouse }

        // Close delivers the result; single fails if none or more than one arrived.
        form.close()
        val result = results.single()
        assertEquals(AddressType.PrivateHouse, result.type)
        // All four flat details come out empty for a private house.
        assertEquals(listOf("", "", "", ""), listOf(result.officeOrApartment, result.doorway, result.intercom, result.floor))
    }

    // Two edits dispatched before the form's collector runs (one main-thread coroutine) both land.
    @Test
    fun editsDispatchedTogetherAreBothApplied() {
        val flat = Form("Main st.", false, "5", false, "", "12", "", "2", "12K", "3", "", AddressType.Flat)
        val form = AddressFormDefaultComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), {}, "a2", flat, {})
        idleUntil { form.model.value is Data }
        // Main.immediate runs the body at once on the main thread, so both dispatches happen back
        // to back without the collector running between them.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            form.dispatch(ChangeDoorway("4"))
            form.dispatch(ChangeFloor("7"))
        }
        // The test waits on the first edit and then asserts the second, which shows that neither
        // edit was lost.
        idleUntil { (form.model.value as Data).form.doorway == "4" }
        assertEquals("7", (form.model.value as Data).form.floor)
    }
}

/*
 * Saves a registered value through SavedStateKeeperProvider into a Bundle and sends that bundle
 * through a Parcel. It then decodes the carried bytes back into SavedState and checks that a new
 * keeper hands out the value. The parcel step leaves only serialized bytes, so the test needs the
 * serializers on both sides.
 */
package keeper

import android.os.Bundle
import android.os.Parcel
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import serial.ByteArrayDecoder
import supplier.StateSupplier

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavedStateKeeperTest {
    @Test
    fun stateSurvivesAParcelRoundTripAsAfterProcessDeath() {
        // A null state means there is nothing to restore, and the keeper starts empty.
        val keeper = SavedStateKeeper(null)
        keeper.register("DefaultComponentContext_state_marker", String.serializer(), StateSupplier(2))
        val bundle = SavedStateKeeperProvider(StateSupplier(1), keeper).saveState()

        // Written to a parcel and read back, only the bytes are left, as after process death.
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        // Reading must start from the beginning of what was just written.
        parcel.setDataPosition(0)
        // ParcelableState's class loader lets the bundle rebuild that Parcelable when read.
        val restoredBundle: Bundle = parcel.readBundle(ParcelableState::class.java.classLoader)!!
        parcel.recycle()
        @Suppress("DEPRECATION")
        val restored = restoredBundle.getParcelable<ParcelableState>("STATE_KEEPER_STATE")!!
        val state = ByteArrayDecoder.decode(restored.serializedValue.value!!, SavedState.serializer())

        // Consuming with the same key and serializer used to register returns the saved value.
        assertEquals("marker", SavedStateKeeper(state).consume("DefaultComponentContext_state_marker", String.serializer()))
    }
}

package keeper

import android.os.Parcel
import android.os.Parcelable
import serial.ByteArrayDecoder

/**
 * Saved state in a bundle: [value] while in memory; after the process restarts, only the bytes
 * written to the parcel, decoded on demand.
 */
class ParcelableState(
    @JvmField val value: SavedState?,
    @JvmField val serializedValue: Lazy<ByteArray?> = lazyOf(value?.let { ByteArrayDecoder.encode(it, SavedState.serializer()) }),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(serializedValue.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableState> = object : Parcelable.Creator<ParcelableState> {
            override fun createFromParcel(source: Parcel): ParcelableState = ParcelableState(null, lazyOf(source.createByteArray()))

            override fun newArray(size: Int): Array<ParcelableState?> = arrayOfNulls(size)
        }
    }
}

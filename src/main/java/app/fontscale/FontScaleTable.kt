/*
 * Converts values between sp and dp using two paired float arrays. It hands the value and both
 * arrays to an external helper, in one order for sp to dp and the other order for dp to sp.
 * Equality, hashing and printing all go by the arrays' contents, not by their identity.
 */
package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

import com.google.android.gms.internal.mlkit_vision_barcode.t_2

/**
 * A table based font scaling implementation.
 */
internal class FontScaleTable(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FontScaleConverter {

    init {
        // Entry i of fromSpValues pairs with entry i of toDpValues, so construction fails with
        // IllegalArgumentException if the arrays differ in length or are empty.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Applies curve from the font scaling x-value, and return a new font scaled value
     */
    override fun convertSpToDp(value: Float): Float = t_2.a(value, fromSpValues, toDpValues)

    /**
     * Inversely applies font scaling to the given font scaled value.
     */
    override fun convertDpToSp(value: Float): Float = t_2.a(value, toDpValues, fromSpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is FontScaleTable) {
            return false
        }
        // Arrays compare by reference under ==, so contentEquals is what lets two tables built
        // from separate but equal arrays count as equal.
        if (
            !this.fromSpValues.contentEquals(other.fromSpValues) ||
            !this.toDpValues.contentEquals(other.toDpValues)
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines both content hashes with the multiplier 31, so tables that are equal under
        // equals also hash alike.
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    /**
     * contentToString prints the elements, for example [1.0, 2.0], rather than an array reference.
     */
    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                "}"
    }
}

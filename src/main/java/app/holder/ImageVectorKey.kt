/*
 * Pairs an ImageVector with configuration flags as one value. Two keys are equal only when both
 * fields are equal, so one vector under different flags gives distinct keys.
 */
package app.holder

import androidx.compose.ui.graphics.vector.ImageVector

class ImageVectorKey(val imageVector: ImageVector, val configFlags: Int) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ImageVectorKey -> false
            imageVector != other.imageVector -> false
            configFlags != other.configFlags -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Combines both hashes the way data classes do. For example, a vector hash of 10 with
        // flags 3 gives 313.
        return imageVector.hashCode() * 31 + configFlags
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=${imageVector}, configFlags=${configFlags})"
    }
}

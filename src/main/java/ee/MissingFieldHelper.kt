@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package ee

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Static entry to kotlinx.serialization's missing field check of generated serializers.
 */
object MissingFieldHelper {
    /**
     * Throws MissingFieldException naming the required elements of descriptor whose bit is set in
     * goldenMask but not in seen.
     */
    @JvmStatic
    fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
    }
}

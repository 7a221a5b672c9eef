/*
 * Holds a message string and an allTerminalsDisabled flag decoded by GlobalMessageDtoSerializer.
 * The serializer passes its read-element bit mask as seen, and the constructor checks that mask
 * before it assigns either field. equals, hashCode and toString cover both fields.
 */
package restaurant.dto2

import ee.MissingFieldHelper

import kotlinx.serialization.Serializable

@Serializable(with = GlobalMessageDtoSerializer::class)
class GlobalMessageDto(message: String?, seen: Int, allTerminalsDisabled: Boolean) {
    @JvmField
    val message: String

    @JvmField
    val allTerminalsDisabled: Boolean

    init {
        // Both elements are required
        if (3 != (seen and 3)) {
            MissingFieldHelper.throwMissingFieldException(seen, 3, GlobalMessageDtoSerializer.descriptor)
        }
        this.message = message!!
        this.allTerminalsDisabled = allTerminalsDisabled
    }

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GlobalMessageDto) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return allTerminalsDisabled == other.allTerminalsDisabled
    }

    override fun hashCode(): Int {
        // Weights message by 31 and adds the flag's hash, using the same fields as equals so that
        // equal objects hash equally.
        return allTerminalsDisabled.hashCode() + (message.hashCode() * 31)
    }

    override fun toString(): String {
        return "GlobalMessageDto(message=" + message + ", allTerminalsDisabled=" + allTerminalsDisabled + ")"
    }
}

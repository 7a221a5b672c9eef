/*
 * Holds a platform and an optional galvenorUUID as a value compared by both fields, with a fixed
 * version string added to the hash and the printed text.
 */
package galvenor.state

import app.order3.Platform

class SetStateSourceParams(
    val platform: Platform,
    val galvenorUUID: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetStateSourceParams) return false

        // A null galvenorUUID equals only another null one.
        if (platform != other.platform) return false
        if (galvenorUUID != other.galvenorUUID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = platform.hashCode()
        // The literal is the same for every instance, so equal objects still get equal hashes even
        // though equals never reads it.
        result = 31 * result + "25.5.11".hashCode()
        result = 31 * result + (galvenorUUID?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SetStateSourceParams(platform=$platform, version=25.5.11, galvenorUUID=$galvenorUUID)"
    }


}

/*
 * Wraps a Bounds key, with equality and hashing taken only from that key.
 */
package matrix

import geometry.Bounds

class ValueWrapper(override val key: Bounds) : ProfileTextField() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is ValueWrapper && key == other.key
    }

    override fun hashCode(): Int = key.hashCode()
}

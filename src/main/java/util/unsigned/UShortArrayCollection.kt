/*
 * A read-only Collection view over a ShortArray that shows each stored short as an unsigned value
 * and does not copy the array.
 */
package util.unsigned

import ce.ArrayIterator

@JvmInline value class UShortArrayCollection(val storage: ShortArray) : Collection<UShort> {

    override val size: Int get() = storage.size

    override fun isEmpty() = this.storage.isEmpty()

    override fun contains(element: UShort): Boolean {

        // The element's bits are read as a Short, so 65535u matches a stored -1.
        val value = element.toShort()

        this.storage.forEach {

            if (value == it) return true
        }

        return false
    }

    override fun containsAll(elements: Collection<UShort>): Boolean {

        // An empty argument collection gives true.
        elements.forEach {

            if (!contains(it)) return false
        }

        return true
    }

    override fun iterator() = ArrayIterator(4, storage)

    override fun toString() = "UShortArray(storage=" + storage.contentToString() + ")"
}

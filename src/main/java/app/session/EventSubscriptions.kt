/*
 * Holds per-instance listeners and notifier registrations under a random id. register files each
 * notifier under a composite key, addListener keeps listeners in insertion order, and equality and
 * hashing use only the id.
 */
package app.session

import app.reflect.ClassNames
import registry.BeanRegistration
import registry.EventSubscription
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
internal class EventSubscriptions(
    private val debug: Boolean,
) {
    val id: String = Uuid.random().toString()
    private val callbacks = LinkedHashSet<EventSubscription<*>>()
    private val handlers = LinkedHashMap<String, BeanRegistration<*>>()
    private val seen = LinkedHashSet<Any>()
    private val history = mutableListOf<Any>()

    fun register(notifier: BeanRegistration<*>) {
        val descriptor = notifier.descriptor
        // Key format: "<class name>:<qualifier value or empty>:<id>"
        val key = buildString {
            append(ClassNames.fullName(descriptor.payloadType))
            append(':')
            append(descriptor.qualifier?.value ?: "")
            append(':')
            append(descriptor.id)
        }
        // If ClassNames.fullName gives a.B, then qualifier main and id 3 yield a.B:main:3. A later
        // notifier with the same key replaces the earlier one but keeps its original position.
        handlers[key] = notifier
    }

    fun addListener(callback: EventSubscription<*>) {
        callbacks.add(callback)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventSubscriptions) return false

        // Two instances are equal only when their random ids match, whatever they hold.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}

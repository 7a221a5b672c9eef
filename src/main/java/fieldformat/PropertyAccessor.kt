/*
 * Adapts a mutable Kotlin property to the Accessor interface by reading and writing it through
 * reflection.
 */
package fieldformat

import kotlin.reflect.KMutableProperty1

import kotlinx.datetime.internal.format.Accessor

class PropertyAccessor(val property: KMutableProperty1<Any, Any?>) : Accessor<Any, Any> {
    override val name: String get() = property.name
    override fun getter(obj: Any): Any? = property.get(obj)
    override fun getterNotNull(obj: Any): Any =
        property.get(obj) ?: throw IllegalStateException("Field ${property.name} is not set")

    /**
     * Writes the value only if the property is currently null. Returns null when it was written or
     * already equal, and otherwise returns the existing, unchanged value.
     */
    override fun trySetWithoutReassigning(obj: Any, value: Any): Any? =
        when (val initialValue = property.get(obj)) {
            null -> property.set(obj, value).let { null }
            value -> null
            else -> initialValue
        }
}

/*
 * Identifies a type by its KType when one is present, and by its KClass otherwise, for equality,
 * hashing and printing.
 */
package app.typeinfo

import kotlin.reflect.KType
import kotlin.reflect.KClass

class TypeInfo(
    val kClass: KClass<*>,
    val javaType: KType?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false
        // Classes are only compared when neither side carries a type
        if (javaType == null && other.javaType == null) return kClass == other.kClass
        return javaType == other.javaType
    }

    override fun hashCode(): Int {
        // Hashes the same value that equality compares, so equal instances always share a hash.
        return (javaType?: kClass).hashCode()
    }

    override fun toString(): String {
        return "TypeInfo(${javaType?: kClass})"
    }
}

/*
 * Insertion-ordered extras holder whose equality and hash depend only on its entries, so different
 * subclasses with equal entries are equal.
 */
package app.extras

abstract class ExtrasMap {

    val extras: LinkedHashMap<Any, Any?> = LinkedHashMap()

    final override fun equals(other: Any?): Boolean =
        other is ExtrasMap && extras == other.extras

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"

}

package util.enums

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

/**
 * Lookups rely on the entries array being in ordinal order, with one entry per constant.
 */
internal class EnumEntriesList<E : Enum<E>>(
    private val entries: Array<E>
) : AbstractList<E>(), EnumEntries<E>, Serializable {

    override val size: Int get() = entries.size

    // Проверка на вхождение
    override fun contains(element: E): Boolean = entries.getOrNull(element.ordinal) === element

    // Получение элемента по индексу
    override fun get(index: Int): E {
        val size = entries.size
        if (index !in 0 until size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return entries[index]
    }

    // Поиск индекса (O(1), так как используем ordinal)
    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    // в enum любой элемент встречается ровно один раз то достаточно
    override fun lastIndexOf(element: E): Int = indexOf(element)

}

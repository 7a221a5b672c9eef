/*
 * Describes a numeric field whose digit count comes from maxValue, and exposes its accessor,
 * optional default and optional sign through the ScreenState overrides.
 */
package fieldformat

import fieldsign.CartStore2

import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.FieldSign

class NumericField(
    val accessor: PropertyAccessor,
    val minWidth: Int,
    val maxValue: Int,
    val defaultValue: Int? = null,
    val sign: CartStore2? = null,
) : ScreenState() {
    override val name = accessor.property.name
    /**
     * For example, maxValue 59 gives 2 digits and 999 gives 3. A maxValue of 1000 or more throws
     * during construction.
     */
    val digitsCount: Int = when {
        maxValue < 10 -> 1
        maxValue < 100 -> 2
        maxValue < 1000 -> 3
        else -> throw IllegalArgumentException("Max value $maxValue is too large")
    }

    override fun defaultValue(): Any? = defaultValue
    override fun accessor(): Accessor<Any, Any> = accessor
    override fun sign(): FieldSign<Any>? = sign
}

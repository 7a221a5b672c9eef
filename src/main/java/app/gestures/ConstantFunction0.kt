/*
 * Zero-argument function objects that return a fixed value chosen by variant: variant 0 yields
 * true and every other variant yields Unit, so NO_OP and EMPTY behave the same.
 */
package app.gestures

import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument functions; [variant] selects the returned constant.
 */
class ConstantFunction0(arity: Int, private val variant: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any {
        return when (variant) {
            0 -> true
            1 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val ALWAYS_TRUE = ConstantFunction0(0, 0)

        @JvmField
        val NO_OP = ConstantFunction0(0, 1)

        @JvmField
        val EMPTY = ConstantFunction0(0, 2)
    }
}

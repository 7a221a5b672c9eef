/*
 * A one-argument function object whose kind chooses the behaviour. Kinds 0 to 2 index into the
 * stored list with p1 and return null. Kinds 3 and 4 return the stored value, and kind 5 compares
 * p1 with it. Any other kind casts p1 to Number and then returns the value.
 */
package app.menu.ui

import kotlin.jvm.functions.Function1

class ListIndexLambda : Function1<Any?, Any?> {
    val value: Any?
    val kind: Int

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 must be a Number that is a valid index into value, which must be a List, or the
            // call throws before null is returned.
            0 -> {
                (value as List<*>).get((p1 as Number).toInt())
                return null
            }

            1 -> {
                (value as List<*>).get((p1 as Number).toInt())
                return null
            }

            2 -> {
                (value as List<*>).get((p1 as Number).toInt())
                return null
            }

            3 -> {
                return value
            }

            4 -> {
                return value
            }

            // The comparison uses ==, so it follows the value's equals, and a null p1 matches only
            // a null value.
            5 -> {
                return p1 == value
            }

            // p1 must still be a Number or the cast throws; the stored value is returned either
            // way.
            6 -> {
                (p1 as Number).toInt()
                return value
            }

            7 -> {
                (p1 as Number).toInt()
                return value
            }

            8 -> {
                (p1 as Number).toInt()
                return value
            }

            else -> {
                (p1 as Number).toInt()
                return value
            }
        }
    }
}

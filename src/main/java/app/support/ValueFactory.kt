/*
 * Acts as a zero-argument function that returns the value chosen by registryId. The private
 * constructor limits instances to the twelve in the companion, with ids 0 to 11. Ids 1, 5, 7 and 8
 * return fixed constants, ids 4 and 10 read existing fields, and the other ids evaluate their
 * expression again on every call.
 */
package app.support

class ValueFactory private constructor(private val registryId: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (registryId) {
        0 -> {
            B_2.a
            val baseColor = h0.q_2.c
            val contentColor = h0.q_2.b
            // The twelve arguments are four C_2.d colors, baseColor in four slots and contentColor
            // in three.
            z_2(
                matrix.C_2.d(4284612846L),
                matrix.C_2.d(4281794739L),
                matrix.C_2.d(4278442694L),
                matrix.C_2.d(4278290310L),
                baseColor,
                baseColor,
                matrix.C_2.d(4289724448L),
                baseColor,
                contentColor,
                contentColor,
                contentColor,
                baseColor
            )
        }
        1 -> 1.0f
        2 -> h0.q_2(h0.q_2.b)
        3 -> U0.e_2(0)
        4 -> J.a
        5 -> true
        6 -> G0_2()
        7 -> false
        8 -> null
        9 -> U0_2()
        10 -> z1_2.a
        else -> y1_2()
    }

    companion object {
        val colorScheme = ValueFactory(0)
        val floatOne = ValueFactory(1)
        val colorSource = ValueFactory(2)
        val zeroInput = ValueFactory(3)
        val emptyValue = ValueFactory(4)
        val trueValue = ValueFactory(5)
        val newStateHolder = ValueFactory(6)
        val falseValue = ValueFactory(7)
        val nullValue = ValueFactory(8)
        val newSimpleHolder = ValueFactory(9)
        val sharedState = ValueFactory(10)
        /**
         * Id 11 has no branch of its own and reaches the else branch, as any id above 10 would.
         */
        val fallbackValue = ValueFactory(11)
    }
}

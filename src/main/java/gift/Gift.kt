/*
 * Holds a gift's id, an untyped product list and a maxCount limit.
 */
package gift

import java.util.ArrayList

data class Gift(
    val id: String,
    val products: ArrayList<*>,
    val maxCount: Int,
)

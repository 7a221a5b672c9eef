/*
 * Card state holding an already formatted order count, printed as Show.
 */
package app.orderhistory2

data class ShowCount(
    val count: String,
) : ShowCountBase() {
    override fun toString(): String = "Show(count=$count)"
}

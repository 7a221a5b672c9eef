/*
 * Discount entry that pairs a promotional product with the current one and carries an end time,
 * with equality, hashing and text form written out over all seven properties.
 */
package feature.discount.model

import result.TimeUtils

class DiscountItem(
    val id: String,
    val optionId: String,
    val cell: Int,
    val notShowInMenu: Boolean,
    val actionProduct: DiscountProduct,
    val currentProduct: DiscountProduct,
    val timeEndMillis: Double,
) {
    /**
     * Truncates timeEndMillis to a Long, so 1500.7 becomes 1500, passes it to
     * TimeUtils.secondsUntil, narrows the answer to Int, and returns -1 when that call gives null.
     */
    fun getTimeEndMillisInt(): Int {
        return TimeUtils.secondsUntil(timeEndMillis.toLong())?.toInt() ?: -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountItem) return false

        if (id != other.id) return false
        if (optionId != other.optionId) return false
        if (cell != other.cell) return false
        if (notShowInMenu != other.notShowInMenu) return false
        if (actionProduct != other.actionProduct) return false
        if (currentProduct != other.currentProduct) return false
        // compareTo keeps equality in line with Double.hashCode below: NaN matches NaN, and 0.0
        // does not match -0.0.
        if (timeEndMillis.compareTo(other.timeEndMillis) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + optionId.hashCode()
        // cell is already an Int, so it is added without a hashCode call.
        result = 31 * result + cell
        result = 31 * result + notShowInMenu.hashCode()
        result = 31 * result + actionProduct.hashCode()
        result = 31 * result + currentProduct.hashCode()
        result = 31 * result + timeEndMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "DiscountItem(" +
                "id=$id, " +
                "optionId=$optionId, " +
                "cell=$cell, " +
                "notShowInMenu=$notShowInMenu, " +
                "actionProduct=$actionProduct, " +
                "currentProduct=$currentProduct, " +
                "timeEndMillis=$timeEndMillis" +
                ")"
    }
}

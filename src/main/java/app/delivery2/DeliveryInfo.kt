/*
 * Slot configuration naming the district whose delivery details get opened.
 */
package app.delivery2

data class DeliveryInfo(
    val districtId: String,
) {
}

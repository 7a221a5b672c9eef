/*
 * Holds the delivery price texts once they are ready to show.
 */
package order

import java.util.ArrayList

data class Data(
    val title: String,
    val minOrderSum: String,
    val priceRules: ArrayList<Rule>,
    val needToFreeDelivery: String?
) : BirthdayField()

/*
 * Bundles a Code with its order count and integer order sum.
 */
package promo.code

data class ReferralCode(
    val code: Code,
    val ordersCount: Int,
    val ordersSum: Int
)

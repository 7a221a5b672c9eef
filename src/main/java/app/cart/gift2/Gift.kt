/*
 * One gift entry with display texts, a promotion status and numeric progress.
 */
package app.cart.gift2

import app.promotion.PromotionKind

data class Gift(
    val id: String,
    val availableFromCartSum: String,
    val slotItemTitle: String,
    val status: PromotionKind,
    val progress: Double,
    val buttonItemText: String
)

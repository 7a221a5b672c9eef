package promotion

/**
 * Where a ranged gift stands for the cart: reached (app.cart.gift2.PositionPresent), the next one to reach
 * (app.cart.gift2.PositionNext) or one beyond it (app.cart.gift2.PromotionType, printed "Last").
 */
abstract class PromotionKind

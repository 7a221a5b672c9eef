package app.promotion

/**
 * Where a ranged gift stands against the cart's sum (its kinds are the Present, Next and Last
 * singletons of app.cart.gift2).
 */
abstract class PromotionKind

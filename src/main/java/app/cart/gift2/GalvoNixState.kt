package app.cart.gift2

/**
 * State of the cart's ranged gift section: the gift scale ([Show]) or giftmodels.Loading.
 */
abstract class GalvoNixState

package mvi.store.cart.giftMultiple

/**
 * The failed load, as screens name it.
 */
typealias GiftMultipleFailed = ErrorState

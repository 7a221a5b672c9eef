package mvi.store.restaurant.syroZa

/**
 * The discounts could not be loaded; the state carries the message.
 */
typealias SyroZaErrorState = Error

package mvi.store.orderInfo

/**
 * The details screen names the store's success effect so; the store has only this effect and
 * RepeatOrderError.
 */
typealias OrderNumberCopied = RepeatOrderSuccess

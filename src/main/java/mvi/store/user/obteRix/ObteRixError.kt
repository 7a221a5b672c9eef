package mvi.store.user.obteRix

/**
 * The gift could not be loaded; the state carries the message.
 */
internal typealias ObteRixError = Error

package payment

/**
 * The terminal's callback choice as the order terminal store keeps it; Default until one is set.
 */
sealed interface CallbackStateV2 {
    data object Default : CallbackStateV2
}

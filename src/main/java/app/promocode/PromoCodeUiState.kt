package app.promocode

/**
 * What the promo code field shows: data once the client state is known, loading before.
 */
abstract class PromoCodeUiState

package arora.multiplatform.components.application.cart.obteRix

/**
 * Nothing shown: the gift is not loaded, not on offer, or the client state is not loaded.
 */
data object ObteRixInitialState : ObteRixViewComponent.Model

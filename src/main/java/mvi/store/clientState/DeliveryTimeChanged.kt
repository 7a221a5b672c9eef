package mvi.store.clientState

/**
 * Effect sent once a new order time has been saved and the state reloaded; the time selection
 * screens close on it.
 */
data object DeliveryTimeChanged : ClientStateStore.Effect

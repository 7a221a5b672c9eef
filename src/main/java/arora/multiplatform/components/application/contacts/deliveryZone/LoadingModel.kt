package arora.multiplatform.components.application.contacts.deliveryZone

/**
 * The delivery zones are loading; the component starts with it.
 */
data object LoadingModel : DeliveryZoneComponent.Model

/** The names the store-to-model mapping gives to [LoadingModel] and [ErrorModel]. */
typealias DeliveryZoneLoading = LoadingModel

typealias DeliveryZoneError = ErrorModel

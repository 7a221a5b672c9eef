/*
 * Holds an address form's text strings as one serializable record, decoded as a whole set.
 */
package app.localization

import kotlinx.serialization.Serializable

/**
 * Every property is a required non-null String, so decoding fails when any key is missing.
 */
@Serializable
data class AddressFormLocalization(
    val formTitle: String,
    val street: String,
    val house: String,
    val corpus: String,
    val apartment: String,
    val office: String,
    val doorway: String,
    val floor: String,
    val intercom: String,
    val comment: String,
    val commentPlaceholder: String,
    val orderDeliveryTypeHouse: String,
    val orderDeliveryTypeOrg: String,
    val orderDeliveryTypeFlat: String,
    val saveButton: String,
    val saveErrorMessage: String,
    val saveSuccessMessage: String,
)

/*
 * Loaded form state bundling the form, localization, loading and save-button flags, and address
 * type choices that may be null rather than empty.
 */
package app.address2

import app.localization.AddressFormLocalization

data class Data(
	val form: Form,
	val deliveryTypeEnabled: Boolean,
	val localization: AddressFormLocalization,
	val loading: Boolean,
	val isSaveButtonEnabled: Boolean,
	val availableAddressTypes: List<AvailableAddressType>?
) : FormState()

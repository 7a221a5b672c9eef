/*
 * Slot config for the address details form: the geocoded address, its district and an optional
 * prefill.
 */
package app.address.selector

import app.address2.EditableAddressForm
import maps.model.YandexMapAddress

data class FormConfig(
    val address: YandexMapAddress,
    val districtId: String,
    val editableForm: EditableAddressForm?,
)

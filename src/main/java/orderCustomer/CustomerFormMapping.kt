package orderCustomer

import basestore.SuccessState
import order.localization.RecipientLocalization
import ordercustomer.OrderCustomerState

/**
 * Maps the customer store's state to the section model: only a loaded (success) state gives a
 * form, anything else (empty, loading) is CustomerSectionConfig.
 */
fun toCustomerFormModel(state: Any?, recipient: RecipientLocalization): OrderCustomerModel {
    val data = (state as? SuccessState<*>)?.data as? OrderCustomerState ?: return CustomerSectionConfig
    return FormData(
        isDisabled = false,
        name = data.name,
        // The localization has no error text: the field's placeholder stands as the error label.
        nameError = if (data.nameError) recipient.namePlaceholder else null,
        nameRequired = true,
        // The store caps the name at 60 characters.
        nameLength = 60,
        phone = data.phone,
        phoneRequired = true,
        phoneChangeDisabled = false,
        email = data.email,
        emailError = if (data.emailError) recipient.emailPlaceholder else null,
        emailRequired = false,
        emailFieldHidden = false,
        countryCode = recipient.countryCode,
        phoneMask = recipient.mask,
        phoneMaskReplacementChar = recipient.maskReplacementChar.toString(),
    )
}

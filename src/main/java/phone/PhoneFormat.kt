package phone

import app.configuration.PhoneConfiguration

/** The phone format of the selected restaurant, set by [initPhoneFormat] before a phone field is shown. */
var phoneFormat: PhoneConfiguration = PhoneConfiguration()
    private set

fun initPhoneFormat(configuration: PhoneConfiguration) {
    phoneFormat = configuration
}

/** How many digits the phone mask has places for. */
val phoneMaskLength: Int get() = phoneFormat.countPlaceholders()

package feature.cabinet.changemaincontact

/**
 * The phone field's set-up on the change main contact screen: its texts, country code and mask.
 */
typealias PhoneFieldConfig = Localization

package app.address2

/** The state of the address form: loading, or the form's [Data]. */
abstract class FormState

/** The form before its fields and localization are loaded. */
object AddressFormInitialState : FormState()

package orderCustomer

/**
 * State of the order's customer section: CustomerSectionConfig while the store has no customer
 * data, a FormBase (FormData) once it has.
 */
sealed interface OrderCustomerModel

/** The section before the customer data is loaded; the screen draws nothing for it. */
data object CustomerSectionConfig : OrderCustomerModel

/** The filled form: the lock flags and the phone mask the screen formats the phone field with. */
abstract class FormBase : OrderCustomerModel {
    abstract val isDisabled: Boolean
    abstract val phoneChangeDisabled: Boolean
    abstract val phoneMask: String
    abstract val phoneMaskReplacementChar: String
}

/*
 * Holds one snapshot of a customer form: each field's value, error text and required flag, plus
 * the country code and phone mask settings. As a data class it compares and copies by all fields,
 * and it overrides four members of FormBase.
 */
package orderCustomer

data class FormData(
    override val isDisabled: Boolean,
    val name:String,
    val nameError:String?,
    val nameRequired:Boolean,
    val nameLength:Int,
    val phone:String,
    val phoneRequired:Boolean,
    override val phoneChangeDisabled: Boolean,
    val email:String,
    val emailError:String?,
    val emailRequired:Boolean,
    val emailFieldHidden:Boolean,
    val countryCode:String,
    override val phoneMask: String,
    override val phoneMaskReplacementChar: String,
):FormBase()

/*
 * Holds order-form display rules as immutable flags and limits; receiptSendTypes is a
 * star-projected list, so its element type is unchecked.
 */
package configuration

data class OrderFormConfiguration(
    val personsCountHidden: Boolean,
    val personsCountRequired: Boolean,
    val emailFieldHidden: Boolean,
    val emailFieldRequired: Boolean,
    val receiptSendTypes: List<*>,
    val savedAddressHidden: Boolean,
    val personCountMax: Int,
    val showNoCutleryOption: Boolean,
)

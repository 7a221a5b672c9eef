/*
 * Immutable state for the clear-cart button and its dialog; toString prints every field under the
 * label Model.
 */
package app.dialog

data class DialogModel(
    val title: String,
    val buttonEnabled: Boolean,
    val dialogLocalization: DialogText,
) {
    override fun toString(): String =
        "Model(title=$title, buttonEnabled=$buttonEnabled, dialogLocalization=$dialogLocalization)"
}

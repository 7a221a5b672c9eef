/*
 * Holds the four dialog strings; toString prints all of them under the label Dialog rather than
 * DialogText.
 */
package app.dialog

data class DialogText(
    val title: String,
    val message: String,
    val continueButton: String,
    val cancelButton: String,
) {
    override fun toString(): String =
        "Dialog(title=$title, message=$message, continueButton=$continueButton, cancelButton=$cancelButton)"
}

/*
 * The failure case of FeedbackState, holding the subjects error message; toString prints it as
 * Error(message=...).
 */
package app.contacts.review

data class ErrorState(
    val message: String,
) : FeedbackState() {
    override fun toString(): String = "Error(message=$message)"
}

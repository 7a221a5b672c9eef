package localization

/**
 * Strings of one text field of a form: its label and the hint shown while it is empty.
 */
data class Localization(
    val label: String,
    val hint: String,
)

/*
 * Holds the caller's title and the order-time picker labels; toString prints it under the name
 * Localization.
 */
package app.ordertime

data class TimeSelectLabels(
    val title: String,
    val dateLabel: String,
    val timeSelectTitle: String,
    val applyButton: String,
) {
    override fun toString(): String =
        "Localization(title=$title, dateLabel=$dateLabel, timeSelectTitle=$timeSelectTitle, applyButton=$applyButton)"
}

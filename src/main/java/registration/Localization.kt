/*
 * Groups the picker's day, hour and minute labels, apply button text and title.
 */
package registration

data class Localization(
    val daysLabel: String,
    val hoursLabel: String,
    val minutesLabel: String,
    val applyButton: String,
    val title: String,
)

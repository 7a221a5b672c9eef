package format

import java.time.LocalDate

/**
 * A date typed as digits (dots optional), read as [parts] groups: two digits each, the last group
 * (the year) takes the rest. [build] checks it is a real day and gives it as dd.MM.yyyy, the form
 * the profile endpoint takes.
 */
class SelectState(private val text: String, private val parts: Int) {
    fun build(): String {
        val digits = text.replace(".", "")
        val groups = List(parts - 1) { digits.substring(it * 2, it * 2 + 2) } + digits.substring((parts - 1) * 2)
        // Throws for a day, month or year that does not exist
        val date = LocalDate.of(groups.last().toInt(), groups[groups.size - 2].toInt(), groups[0].toInt())
        return "%02d.%02d.%04d".format(date.dayOfMonth, date.monthValue, date.year)
    }
}

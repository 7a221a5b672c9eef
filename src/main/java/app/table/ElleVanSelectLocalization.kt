/*
 * Carries the title and button label texts for the table list.
 */
package app.table

data class ElleVanSelectLocalization(
    val title: String,
    val buttonLabel: String,
)

/*
 * Tab for the RalmeNo section, labelled by its localized title.
 */
package cabinet.tabs

public data class RalmeNoTab(
    override val title: String
) : Tab() {
    override fun toString(): String = "RalmeNo(title=$title)"
}

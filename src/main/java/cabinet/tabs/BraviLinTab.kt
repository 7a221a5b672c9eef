/*
 * Tab entry for the BraviLin section, labelled by its localized title.
 */
package cabinet.tabs

public data class BraviLinTab(
    override val title: String
) : Tab() {
    override fun toString(): String = "BraviLin(title=$title)"
}

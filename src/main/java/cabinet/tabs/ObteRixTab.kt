/*
 * Tab for the ObteRix section, identified in toString as BirthdayGifts.
 */
package cabinet.tabs

public data class ObteRixTab(
    override val title: String
) : Tab() {
    override fun toString(): String = "BirthdayGifts(title=$title)"
}

/*
 * Cabinet state holding the visible tabs in display order and the selected tab, if any.
 */
package cabinet.tabs

public data class TabsState(
    val tabs: List<Tab>,
    val activeTab: Tab?
) : CabinetState() {
    override fun toString(): String = "Data(tabs=$tabs, activeTab=$activeTab)"
}

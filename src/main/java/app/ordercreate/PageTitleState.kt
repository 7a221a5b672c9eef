/*
 * Cart UI state that holds only the order page's title text.
 */
package app.ordercreate

internal data class PageTitleState(
    val pageTitle: String
) : CartUiState() {

    override fun toString(): String {
        return "Data(pageTitle=" + pageTitle + ")"
    }
}

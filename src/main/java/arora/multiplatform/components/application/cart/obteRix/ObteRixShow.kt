/*
 * The shown ObteRixViewComponent.Model variant; as a data class it compares by its four fields,
 * which is how ModelCollector skips unchanged updates.
 */
package arora.multiplatform.components.application.cart.obteRix

data class ObteRixShow(
    val title: String,
    val replaceButton: String,
    val addButton: String,
    val presentIsAdded: Boolean,
) : ObteRixViewComponent.Model {
    override fun toString(): String =
        "Show(title=$title, replaceButton=$replaceButton, addButton=$addButton, presentIsAdded=$presentIsAdded)"
}

/*
 * Immutable title and description pair, printed by toString under the label Model.
 */
package app.order.priorityslot

data class SlotModel(
    val title: String,
    val description: String
) {
    override fun toString(): String = "Model(title=$title, description=$description)"
}

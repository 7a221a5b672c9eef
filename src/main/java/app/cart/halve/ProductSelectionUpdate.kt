/*
 * Produces the next screen model from the current one, with the behavior chosen by kind. Kinds 0
 * and 1 copy the halves Data with a new right or left selection, and ask the
 * HalvesDetailsComponent whether the chosen halves differ and what the merge label reads. Kind 2
 * builds NotificationsData from a stored list. Because source is untyped and invoke casts both it
 * and the input, a mismatched kind, source or model fails with ClassCastException.
 */
package app.cart.halve

import arora.multiplatform.components.application.cabinet.components.notifications.CustomNotification
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData

/**
 * Model update chosen by [kind]: 0 selects the right half, 1 selects the left half,
 * 2 rebuilds the notifications data with [index] and the given items.
 */
class ProductSelectionUpdate : (Any?) -> Any? {
    val kind: Int
    val index: Int
    /**
     * Holds either the component or the item list, depending on the constructor, and invoke casts
     * it to match kind.
     */
    val source: Any

    constructor(index: Int, kind: Int, component: HalvesDetailsComponent) {
        this.kind = kind
        this.index = index
        source = component
    }

    constructor(items: ArrayList<*>, index: Int) {
        kind = 2
        source = items
        this.index = index
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val model = value as Data
                val component = source as HalvesDetailsComponent
                // The other index comes from the component's current state, not from model. With
                // left 2 and index 3, the button is enabled only if leftHalves[2] differs from
                // rightHalves[3].
                val leftIndex = (component.processing.value as Data).leftItem
                val hasActiveItem = component.hasDifferentHalves(leftIndex, index)
                model.copy(
                    rightItem = index,
                    mergeButtonEnabled = hasActiveItem,
                    mergeButtonText = component.computeResult(
                        (component.processing.value as Data).leftItem,
                        index
                    ),
                )
            }

            1 -> {
                val model = value as Data
                val component = source as HalvesDetailsComponent
                val rightIndex = (component.processing.value as Data).rightItem
                val hasActiveItem = component.hasDifferentHalves(index, rightIndex)
                model.copy(
                    leftItem = index,
                    mergeButtonEnabled = hasActiveItem,
                    mergeButtonText = component.computeResult(
                        index,
                        (component.processing.value as Data).rightItem
                    ),
                )
            }

            else -> {
                // Only badgeCount is kept from the old data.
                val model = value as NotificationsComponent.Model
                val data = model.data
                @Suppress("UNCHECKED_CAST")
                NotificationsData(
                    notifications = source as ArrayList<CustomNotification>,
                    activeTab = index,
                    badgeCount = data.badgeCount,
                )
            }
        }
    }
}

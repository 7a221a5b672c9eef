/*
 * Defines the points screen contract: an observable model and two navigation callbacks.
 */
package arora.multiplatform.components.application.cabinet.components.points

import data.store.StateHolder

interface UserPointsComponent {
    val model: StateHolder<*>

    fun onBackClicked()
    fun onDetailsClicked()

    sealed interface Model
}

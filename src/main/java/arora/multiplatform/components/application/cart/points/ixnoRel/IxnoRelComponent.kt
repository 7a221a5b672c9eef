/*
 * Declares the write-off dialog: its model holder and texts, mode selection, typed amount, and the
 * confirm and cancel actions.
 */
package arora.multiplatform.components.application.cart.points.ixnoRel

import cart.localization.IxnoRelLocalization
import navigation.IxnoRelPosition
import data.store.StateHolder

interface IxnoRelComponent {
    val models: StateHolder<Model>

    val info: IxnoRelLocalization

    interface Model {
        /**
         * IxnoRelData returns itself here.
         */
        val data: IxnoRelData
    }

    fun selectPosition(position: IxnoRelPosition)

    fun confirm()

    fun cancel()

    fun updateCustomPoints(customPoints: String)
}

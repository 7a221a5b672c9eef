package arora.multiplatform.components.application.cabinet.components.braviLin

import app.cabinet.points.BraviLinItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Dishes bought with points: the screen's model and the actions on one dish.
 */
interface BraviLinComponent {

    fun state(): StateFlow<Model>

    fun add(dish: BraviLinItem)

    fun remove(dish: BraviLinItem)

    fun redeem(dish: BraviLinItem)

    fun onBack()

    /**
     * Loading, the dishes with the user's points, or an error.
     */
    sealed interface Model
}

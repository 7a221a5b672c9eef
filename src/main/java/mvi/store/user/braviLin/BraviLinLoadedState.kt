/*
 * Loaded state holding the fetched list, printed with a Data label.
 */
package mvi.store.user.braviLin

data class BraviLinLoadedState(
    val braviLin: List<Any?>,
) : ZenroVio.State {
    override fun toString(): String = "Data(braviLin=$braviLin)"
}

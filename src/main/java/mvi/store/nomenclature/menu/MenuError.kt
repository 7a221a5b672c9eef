/*
 * Menu state that carries the message of a failed category load.
 */
package mvi.store.nomenclature.menu

data class MenuError(val message: String) : MenuStore.State {

    override fun toString() = "Error(message=$message)"
}

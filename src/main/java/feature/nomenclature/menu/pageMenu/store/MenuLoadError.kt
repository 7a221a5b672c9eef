/*
 * Menu store effect reporting a failed menu load with its message.
 */
package feature.nomenclature.menu.pageMenu.store

data class MenuLoadError(val message: String) : SinglePageMenuStore.Effect

/*
 * Menu screen state holding the built menu as a star-projected map.
 */
package feature.nomenclature.menu.pageMenu.store

data class Data(val menu: Map<*, *>) : SinglePageMenuStore.State

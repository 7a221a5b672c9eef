/*
 * Menu screen state carrying an error message and its ErrorType.
 */
package feature.nomenclature.menu.pageMenu.store

import result.ErrorType

data class Error(val message: String, val type: ErrorType) : SinglePageMenuStore.State

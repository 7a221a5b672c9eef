/*
 * A named group of list products with MediaAction settings.
 */
package feature.nomenclature.api

import inapp.action.MediaAction

interface Slot {

    val id: String
    val name: String
    val products: List<ProductInList>
    val settings: MediaAction

}

package feature.nomenclature.api

import inapp.action.MediaAction

interface Option {
    val id: String
    val name: String
    val description: String
    val imageUrl: String
    /**
     * A Double, like ProductInList.price.
     */
    val price: Double
    val isDefault: Boolean
    val macros: Macros
    val isAvailable: Boolean
    val priceSettings: MediaAction
}

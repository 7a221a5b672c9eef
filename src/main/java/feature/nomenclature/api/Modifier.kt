package feature.nomenclature.api

import inapp.action.MediaAction

interface Modifier {
    val groupId: String
    val id: String
    val name: String
    val priceValue: Double
    val isActive: Boolean
    /**
     * Nothing here ties quantity to the minQuantity..maxQuantity range; any range check has to
     * happen where values are produced or used.
     */
    val minQuantity: Int
    val maxQuantity: Int
    val quantity: Int
    val priceSettings: MediaAction
    val displaySettings: MediaAction?
    val imageUrl: String?
    val isSelected: Boolean
    val isRequired: Boolean
}

package feature.nomenclature.api

import inapp.action.MediaAction

interface ProductInList : BaseProduct {
    val weight: Double
    val priceValue: MediaAction
    val settings: MediaAction
    /**
     * Map<*, *> is read-only, and its keys and values read as Any?.
     */
    val options: Map<*, *>
    val weightSettings: MediaAction?
    val volumeSettings: MediaAction?
    val countSettings: MediaAction?
    val caloriesSettings: MediaAction?
}

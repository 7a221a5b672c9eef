package feature.nomenclature.api

import inapp.action.MediaAction

interface Modifier {
    val groupId: String
    val id: String
    val name: String
    val price: Double
    val isActive: Boolean
    /**
     * Nothing here ties valueDefault to the valueMin..valueMax range; any range check has to
     * happen where values are produced or used.
     */
    val valueMin: Int
    val valueMax: Int
    val valueDefault: Int
    val smallImage: MediaAction?
    val constructorBigImage: MediaAction?
    val attachedTo: String?
    val isInStopList: Boolean
    val isRecommended: Boolean
}

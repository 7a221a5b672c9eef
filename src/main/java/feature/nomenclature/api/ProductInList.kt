/*
 * Extends BaseProduct with a Double price and image set; among the images only the combine and
 * mobile ones may be null.
 */
package feature.nomenclature.api

import inapp.action.MediaAction

interface ProductInList : BaseProduct {
    val price: Double
    val imageNormal: MediaAction
    val imageSmall: MediaAction
    /**
     * Star-projected and nullable, so readers get untyped keys and values.
     */
    val options: Map<*, *>?
    val imageThumbnail: MediaAction
    val imageCombine: MediaAction?
    val imageCombineMobile: MediaAction?
    val imageProductMobile: MediaAction?
}

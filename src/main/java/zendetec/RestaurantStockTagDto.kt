/*
 * Serializable tag with three required strings, read from the keys LabelKey, ID and LabelTitle;
 * none may be absent.
 */
package zendetec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantStockTagDto(

    @SerialName("LabelKey")
    val labelKey: String,

    @SerialName("ID")
    val id: String,

    @SerialName("LabelTitle")
    val labelTitle: String
) {
    companion object {

    }
}

package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The delivery address stored in the client state, under the keys cart/addressChange sets; with no
 * address chosen the fields come blank.
 */
@Serializable
@SerialName("feature.clientstate.data.dto.SelectedDeliveryAddressDto")
data class SelectedDeliveryAddressDto(
    @SerialName("CityID")
    val cityId: String = "",
    @SerialName("DistrictID")
    val districtId: String = "",
    @SerialName("DepartmentID")
    val departmentId: String = "",
    @SerialName("TerminalID")
    val terminalId: String = "",
    @SerialName("Street")
    val street: String = "",
    @SerialName("AddressString")
    val addressString: String = "",
    @SerialName("House")
    val house: String = "",
    @SerialName("Corpus")
    val corpus: String? = null,
    @SerialName("Doorway")
    val doorway: String? = null,
    @SerialName("Floor")
    val floor: String? = null,
    @SerialName("Apartment")
    val apartment: String? = null,
    @SerialName("Intercom")
    val intercom: String? = null,
)

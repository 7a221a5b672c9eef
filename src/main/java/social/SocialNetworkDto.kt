/*
 * Serializable model of one social network entry, holding its link and its name.
 */
package social

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.restaurant.socialnetworks.data.dto.SocialNetworkDto")
internal data class SocialNetworkDto (
    @SerialName("Link")
    val link : String,
    @SerialName("SocialNetworkName")
    val socialNetworkName : String
)

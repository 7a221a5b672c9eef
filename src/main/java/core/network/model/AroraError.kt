package core.network.model

import kotlinx.serialization.Serializable

/**
 * Error object containing error code and optional error message
 */
@Serializable
data class AroraError(
    val code: Int,
    val message: String? = null,
)

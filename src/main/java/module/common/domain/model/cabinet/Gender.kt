package module.common.domain.model.cabinet

import kotlinx.serialization.Serializable

/**
 * Marked serializable so implementations can be encoded with kotlinx.serialization; declares no
 * members.
 */
@Serializable
sealed interface Gender {
}

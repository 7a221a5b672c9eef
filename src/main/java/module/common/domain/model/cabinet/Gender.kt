package module.common.domain.model.cabinet

import kotlinx.serialization.Serializable

/**
 * Marked serializable so implementations can be encoded with kotlinx.serialization; declares no
 * members.
 */
@Serializable
sealed interface Gender {
    /** The profile says male. */
    data object GenderMale : Gender

    /** The profile says female. */
    data object GenderFemale : Gender

    /** The profile leaves the gender unset. */
    data object GenderUnknown : Gender
}

package configuration

/**
 * Whether the profile is on and whether its e-mail must be filled.
 */
data class ProfileConfiguration(
    val profileEnabled: Boolean,
    val emailRequired: Boolean,
)

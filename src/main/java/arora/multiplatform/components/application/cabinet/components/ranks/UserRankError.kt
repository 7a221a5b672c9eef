package arora.multiplatform.components.application.cabinet.components.ranks

/**
 * Error state for user ranks
 */
data class UserRankError(val message: String): UserRanksComponent.Model {
    /**
     * Labels the output "Error" so it reads alongside the "Data" form of the loaded state.
     */
    override fun toString(): String = "Error(message=$message)"
}

package contacts

/**
 * Flags of the contacts page: whether the contact card with the reservation shows, whether the
 * configuration has a partnership block and the partnership form can be opened, and whether the
 * page still waits for the restaurants.
 */
data class ContactsState(
    val showPartnership: Boolean,
    val hasPartnership: Boolean,
    val partnershipEnabled: Boolean,
    val isLoading: Boolean,
)

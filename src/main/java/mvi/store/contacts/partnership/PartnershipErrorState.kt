/*
 * State holding the error message from a failed partnership submission.
 */
package mvi.store.contacts.partnership

data class PartnershipErrorState(val message: String) : PartnershipStore.State {
    override fun toString(): String = "Error(message=$message)"
}

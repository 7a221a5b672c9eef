/*
 * State holding the answer text from a successful partnership submission.
 */
package mvi.store.contacts.partnership

data class PartnershipAnswerState(val answer: String) : PartnershipStore.State {
    override fun toString(): String = "Data(answer=$answer)"
}

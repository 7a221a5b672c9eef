/*
 * Builds a suspending block that forwards a contact's partner details to the store's repository;
 * nothing is sent until a coroutine scope invokes it.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import mvi.store.contacts.partnership.PartnershipStoreImpl

fun submitPartnership(
    store: PartnershipStoreImpl,
    contactId: String,
    partnerName: String,
    partnerEmail: String,
    partnerPhone: String,
    partnerCompany: String,
    partnerRole: String,
    partnerNote: String
): suspend CoroutineScope.() -> Any? = {
    store.repository.submitPartnership(contactId, partnerName, partnerEmail, partnerPhone, partnerCompany, partnerRole, partnerNote)
}

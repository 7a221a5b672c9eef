/*
 * Contract for the legal information store: an observable state and a load call.
 */
package mvi.store.user.cabinet.legalInformation

import kotlinx.coroutines.flow.MutableStateFlow

interface LegalInformationStore {

    val state: MutableStateFlow<State>

    interface State
    interface Intent

    fun load()
}

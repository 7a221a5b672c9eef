/*
 * Contract for the legal information list: an observable screen state, a title, and opening one
 * legal document.
 */
package arora.multiplatform.components.application.cabinet.components.legalInformation

import app.legal2.LegalDocument
import app.legal2.ScreenState
import data.store.StateHolder

interface LegalInformationComponent {
    fun getState(): StateHolder<ScreenState>

    fun openSection(section: LegalDocument)

    fun getTitle(): String
}

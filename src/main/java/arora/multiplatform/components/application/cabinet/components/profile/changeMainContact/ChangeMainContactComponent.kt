/*
 * Contract for changing the main contact: state, localized texts and a captcha config, plus calls
 * to set, verify and update a contact value, go back or dismiss.
 */
package arora.multiplatform.components.application.cabinet.components.profile.changeMainContact

import app.order3.CaptchaConfig
import data.store.StateHolder
import feature.cabinet.changemaincontact.Localization

interface ChangeMainContactComponent {
    val stateFlow: StateHolder<*>
    fun setMainContact(value: String)
    val slot: Localization
    fun dismiss()
    val childSlot: CaptchaConfig
    fun sendVerification(value: String)
    fun goBack()
    fun updateContact(value: String)
}

/*
 * Contract for a partnership form slot: its state holder and localized texts, one setter per field
 * plus the checkbox, the checkbox's link, and captcha-token submission.
 */
package arora.multiplatform.components.application.contacts.partnership

import data.store.StateHolder
import localization.contacts.PartnershipSlotLocalization

interface PartnershipSlotComponent {

    val model: StateHolder<*>

    val state: PartnershipSlotLocalization

    fun updateName(name: String)

    fun updatePhone(phone: String)

    fun updateEmail(email: String)

    fun updateMessage(message: String)

    fun updateCheckbox(checked: Boolean)

    fun openCheckboxLink()

    fun submit(captchaToken: String)
}

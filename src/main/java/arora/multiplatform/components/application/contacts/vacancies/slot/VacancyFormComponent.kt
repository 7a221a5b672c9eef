package arora.multiplatform.components.application.contacts.vacancies.slot

import app.contacts.form.InputsConfig
import app.contacts.form.Restaurant
import app.contacts.form.Vacancy
import data.store.StateHolder
import localization.contacts.VacanciesSlotLocalization

/**
 * Contract for the vacancy application form; field values live in profileState (the form's state),
 * formState holds the phone mask and validation texts come from the localization bundle.
 */
interface VacancyFormComponent {
    val formState: InputsConfig
    val profileState: StateHolder<*>
    val validation: VacanciesSlotLocalization
    /**
     * Each setter updates a single field; setCoverLetter sends the form with the captcha's token.
     */
    fun setPhone(value: String);fun setComment(value: String);fun setBirthday(value: String);fun setEmail(value: String);fun setCoverLetter(captchaToken: String);fun setName(value: String);fun selectOption(vacancy: Vacancy)
    /**
     * attachFile takes the raw file bytes (null: none), and setOption picks a restaurant where selectOption
     * picks a vacancy.
     */
    fun clear();fun submit();fun attachFile(bytes: ByteArray?);fun onBack();fun setOption(restaurant: Restaurant)
}

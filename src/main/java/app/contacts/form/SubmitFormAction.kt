/*
 * Sends the filled-in vacancy form, together with a captcha token, to the vacancy store as a
 * single SendVacancyAnswer action.
 */
package app.contacts.form

import mvi.store.contacts.vacancies.SendVacancyAnswer

internal class SubmitFormAction(
    private val presenter: VacancyFormPresenter,
    private val formData: Data,
    private val token: String,
) {

    /**
     * Requires formData to hold both a selected terminal and a selected vacancy; if either is
     * null, the non-null assertion throws NullPointerException before anything is dispatched.
     */
    suspend fun invoke() {
        // The wished terminal carries the selected terminal id, while restaurantId carries the
        // restaurant id from Data.restaurantId.
        presenter.vacancyStore.value.dispatch(
            SendVacancyAnswer(
                name = formData.name,
                phone = formData.phone,
                email = formData.email,
                wishfulTerminalName = formData.selectedRestaurant!!.id,
                vacancyId = formData.selectedVacancy!!.id,
                birthday = formData.birthday,
                about = formData.comment,
                captcha = token,
                restaurantId = formData.restaurantId,
                attachments = formData.attachments,
            ),
        )
    }
}

package app.contacts.form

import mvi.store.contacts.vacancies.SendVacancyIntent

internal class SubmitFormAction(
    private val presenter: VacancyFormPresenter,
    private val formData: Data,
    private val token: String,
) {

    /**
     * Throws if no restaurant or vacancy is selected, so callers must ensure both are set before
     * submitting.
     */
    suspend fun invoke() {
        // restaurantId carries the selected terminal id, while chainId carries the restaurant id
        // from Data.restaurantId.
        presenter.vacancyStore.value.dispatch(
            SendVacancyIntent(
                name = formData.name,
                phone = formData.phone,
                email = formData.email,
                restaurantId = formData.selectedRestaurant!!.id,
                vacancyId = formData.selectedVacancy!!.id,
                birthday = formData.birthday,
                coverLetter = formData.comment,
                captchaValue = token,
                chainId = formData.restaurantId,
                curriculumVitae = formData.attachments,
            ),
        )
    }
}

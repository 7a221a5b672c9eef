package feature.restaurant.contacts.vacancies.domain.repository

import app.vacancy.model.Vacancy
import result.ApiResult

/** The restaurant's vacancies and the answers applicants send to one of them. */
interface VacancyRepository {
    suspend fun getVacancies(): ApiResult<List<Vacancy>>

    suspend fun submitVacancy(
        name: String,
        phone: String,
        email: String?,
        wishfulTerminalName: String,
        vacancyId: String,
        birthday: String?,
        about: String?,
        captchaToken: String,
        restaurantId: String,
        attachment: ByteArray?,
    ): ApiResult<String>
}

/*
 * Submits a vacancy application through the repository on the IO dispatcher. It reports the
 * outcome as a one-shot effect and leaves the state flow unchanged.
 */
package mvi.store.contacts.vacancies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

suspend fun VacancyStoreImpl.sendVacancy(
    name: String,
    phone: String,
    email: String?,
    wishfulTerminalName: String,
    vacancyId: String,
    birthday: String?,
    about: String?,
    captcha: String,
    restaurantId: String,
    attachments: ByteArray?,
) {
    // Arguments pass straight through, except that captcha becomes captchaToken and attachments
    // becomes attachment.
    val send = withContext(Dispatchers.IO) {
        repository.submitVacancy(
            name = name,
            phone = phone,
            email = email,
            wishfulTerminalName = wishfulTerminalName,
            vacancyId = vacancyId,
            birthday = birthday,
            about = about,
            captchaToken = captcha,
            restaurantId = restaurantId,
            attachment = attachments,
        )
    }

    // emit can suspend while the shared flow's buffer is full, so the caller may wait on slow
    // subscribers.
    when (send) {
        is ErrorResult -> effects.emit(VacancyErrorEvent)
        is SuccessResult -> effects.emit(VacancySentEvent)
    }
}

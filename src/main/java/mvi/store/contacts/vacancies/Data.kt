/*
 * Loaded vacancy state: the vacancy list plus the captcha settings for applying.
 */
package mvi.store.contacts.vacancies

import app.order3.CaptchaConfig
import app.vacancy.model.Vacancy

data class Data(
    val vacancies: List<Vacancy>,
    val captchaConfig: CaptchaConfig,
) : VacancyStore.State

package mvi.store.contacts.vacancies

import app.order3.CaptchaConfig
import app.vacancy.model.Vacancy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult
import sitekey.resolveSiteKey

suspend fun VacancyStoreImpl.loadVacancies() {
    // The request runs on the IO dispatcher, and the result is handled back on the caller's
    // context.
    val vacancies = withContext(Dispatchers.IO) { repository.getVacancies() }
    val state = when (vacancies) {
        is ErrorResult -> Error(vacancies.message)
        is SuccessResult -> {
            // Throws if no restaurant is selected or its settings have no captcha site key.
            val selectedRestaurant = restaurantStore.state.value.data.selectedRestaurant!!
            val sitekey = resolveSiteKey(selectedRestaurant.settings.yandexCaptchaClientKey!!)
            val domain = "https://${selectedRestaurant.restaurant.domain}"
            Data(
                vacancies = vacancies.data as List<Vacancy>,
                captchaConfig = CaptchaConfig(sitekey, domain),
            )
        }
    }
    // The loading state is set only after the result is ready and is replaced right away.
    this.state.update {
        VacancyLoadingState
    }
    this.state.update {
        state
    }
}

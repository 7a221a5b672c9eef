/*
 * Sends each new-feedback intent to a store extension that makes one repository call on the IO
 * dispatcher and writes the outcome into the store's state flow. Both paths raise loading before
 * the call and clear it after. Loading cities turns the repository's cities into form entries.
 * Sending records success or failure in sended.
 */
package mvi.store.contacts.review.newFeedback

import contacts.city.City
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

/**
 * Handles one intent of the new feedback store: loading the form's cities or sending a feedback.
 */
internal suspend fun NewFeedbackStore.Intent.handle(store: NewFeedbackStoreImpl) {
    when (this) {
        LoadSubjectsIntent -> store.loadCities()
        is SendFeedback -> store.sendFeedback(this)
    }
}

private suspend fun NewFeedbackStoreImpl.loadCities() {
    // Loading is raised before the suspending call so the form shows progress until the following
    // update clears it on either result.
    state.update { it.copy(loading = true) }
    // Only the repository call runs on Dispatchers.IO; the state updates around it stay on the
    // caller's context.
    val result = withContext(Dispatchers.IO) { repository.getCities() }
    state.update {
        when (result) {
            // One entry per city; its feedback goes to the first terminal of its districts.
            is SuccessResult -> it.copy(
                loading = false,
                cities = result.data.map { city ->
                    City(
                        cityId = city.id,
                        terminalId = city.districtsPrices
                            .flatMap { district -> district.departments }
                            .flatMap { department -> department.terminals }
                            .firstOrNull()?.id.orEmpty(),
                        title = city.title,
                    )
                },
            )
            // A failed load keeps the cities already shown.
            is ErrorResult -> it.copy(loading = false)
        }
    }
}

private suspend fun NewFeedbackStoreImpl.sendFeedback(intent: SendFeedback) {
    // sended goes back to null so an earlier outcome is not shown while this send runs.
    state.update { it.copy(loading = true, sended = null) }
    // orEmpty gives an empty id when no restaurant is selected, so the send still goes out.
    val restaurantId = restaurantStore.state.value.data.selectedRestaurant?.restaurant?.id.orEmpty()
    val result = withContext(Dispatchers.IO) {
        repository.sendFeedback(
            name = intent.name,
            phone = intent.phone,
            mail = intent.email,
            cityId = intent.cityId,
            terminalId = intent.terminalId,
            subject = intent.subject,
            text = intent.text,
            rating = intent.rating,
            captchaTitle = intent.caption,
            token = intent.ySmartCaptchaResponse,
            restaurantId = restaurantId,
        )
    }
    // Only a SuccessResult counts as sent; every other result, ErrorResult included, sets false.
    state.update { it.copy(loading = false, sended = result is SuccessResult) }
}

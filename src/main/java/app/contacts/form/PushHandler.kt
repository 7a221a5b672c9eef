package app.contacts.form

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.contacts.vacancies.VacancyErrorEvent
import mvi.store.contacts.vacancies.VacancySentEvent
import mvi.store.contacts.vacancies.VacancyStore

/**
 * Takes the vacancy store's answer to a sent reply into the form: the success or the error
 * dialog opens and the loader ends. Outside the form state an effect changes nothing.
 */
internal class PushHandler(private val presenter: VacancyFormPresenter) : FlowCollector<VacancyStore.Effect> {
    override suspend fun emit(value: VacancyStore.Effect) {
        presenter.updateState {
            if (this !is Data) this
            else when (value) {
                VacancySentEvent -> copy(openSuccessDialog = true, loading = false)
                VacancyErrorEvent -> copy(openErrorDialog = true, loading = false)
            }
        }
    }
}

/*
 * Forwards every vacancy-store effect to a PushHandler bound to the presenter.
 */
package app.contacts.form

internal class VacanciesCollector(private val presenter: VacancyFormPresenter) {

    suspend fun collect() {
        presenter.vacancyStore.value.effects.collect(PushHandler(presenter))
    }
}

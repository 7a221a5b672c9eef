package arora.multiplatform.components.application.contacts.vacancies

interface VacanciesScreenComponent {

    fun onBack()

    /**
     * Loads the vacancies again after a failed load.
     */
    fun retry()

    /**
     * Marker type for states shown by the vacancies screen.
     */
    interface Model
}

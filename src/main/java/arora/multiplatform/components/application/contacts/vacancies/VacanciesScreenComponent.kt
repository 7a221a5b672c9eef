package arora.multiplatform.components.application.contacts.vacancies

interface VacanciesScreenComponent {

    fun onBack()

    /**
     * Opens the retry slot rather than reloading directly.
     */
    fun retry()

    /**
     * Marker type for states shown by the vacancies screen.
     */
    interface Model
}

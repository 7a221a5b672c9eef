/*
 * Error state of the vacancies screen; toString prints Error(message=…).
 */
package arora.multiplatform.components.application.contacts.vacancies

data class VacanciesErrorModel(val message: String)  : VacanciesScreenComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}

package ui.card

import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import vacancystate.Option
import vacancystate.SelectOption

/**
 * Turns one form callback into a call on the component. The kind picks the setter, and any kind
 * outside 0..5 falls through to setCity.
 */
class FieldChangeHandler(
    val component: VacancyFormComponent,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The cast fails if the value's type doesn't match the setter the kind selects.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> component.setPhone(value as String)
            1 -> component.setLastName(value as String)
            2 -> component.setEmail(value as String)
            3 -> component.setFirstName(value as String)
            4 -> component.setOption(value as Option)
            5 -> component.selectOption(value as SelectOption)
            else -> component.setCity(value as String)
        }
    }
}

package ui.card

import app.contacts.form.Restaurant
import app.contacts.form.Vacancy
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent

/**
 * Turns one form callback into a call on the component. The kind picks the setter (the field
 * VacancyForm passes it for), and any kind outside 0..5 falls through to setName.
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
            0 -> component.setBirthday(value as String)
            1 -> component.setPhone(value as String)
            2 -> component.setEmail(value as String)
            3 -> component.setComment(value as String)
            4 -> component.setOption(value as Restaurant)
            5 -> component.selectOption(value as Vacancy)
            else -> component.setName(value as String)
        }
    }
}

/*
 * Vacancies model holding one list of vacancies, compared and hashed by that list's contents.
 */
package arora.multiplatform.components.application.contacts.vacancies;

import app.util.UiUtils;

import java.util.ArrayList;

public final class VacanciesData implements VacanciesScreenComponent.Model {

    public final ArrayList vacancies;

    public VacanciesData(ArrayList arrayList) {
        this.vacancies = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VacanciesData)) {
            return false;
        }
        VacanciesData vacanciesData = (VacanciesData) obj;
        // Equal only when both lists hold equal elements in the same order; since hashCode also
        // comes from the list, changing the list after storing it changes both results.
        return this.vacancies.equals(vacanciesData.vacancies);
    }

    @Override
    public final int hashCode() {
        return this.vacancies.hashCode();
    }

    @Override
    public final String toString() {
        return UiUtils.appendListString(new StringBuilder("Data(vacancies="), this.vacancies, ")");
    }
}

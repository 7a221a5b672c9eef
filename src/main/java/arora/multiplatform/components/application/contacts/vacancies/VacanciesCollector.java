/*
 * Collects vacancies screen models from a flow and stores each one in the component's
 * mutableModel.
 */
package arora.multiplatform.components.application.contacts.vacancies;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VacanciesCollector implements FlowCollector {

    public final VacanciesComponentImpl component;

    public VacanciesCollector(VacanciesComponentImpl vacanciesComponentImpl) {
        this.component = vacanciesComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for any value that is not a
        // VacanciesScreenComponent.Model, and the update then swaps the stored model for this one
        // whatever it held before.
        VacanciesScreenComponent.Model model = (VacanciesScreenComponent.Model) obj;
        this.component.mutableModel.update(old -> model);
        // Returns the Unit.INSTANCE value after every emission.
        return Unit.INSTANCE;
    }
}

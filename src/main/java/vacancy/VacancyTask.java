package vacancy;

import kotlin.Unit;

import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl;

import kotlin.jvm.functions.Function0;

/**
 * Action bound to one vacancies component. Kind 0 closes the answer form; any other kind starts
 * observing vacancies.
 */
public final class VacancyTask implements Function0 {
    public final int kind;
    public final VacanciesComponentImpl component;

    public VacancyTask(VacanciesComponentImpl vacanciesComponentImpl, int i) {
        this.kind = i;
        this.component = vacanciesComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind is fixed at construction, so an instance always takes the same branch.
        int i = this.kind;
        VacanciesComponentImpl vacanciesComponentImpl = this.component;
        switch (i) {
            case 0:
                vacanciesComponentImpl.closeAnswer();
                return Unit.INSTANCE;
            default:
                // fails fast when the loading component is missing
                vacanciesComponentImpl.loadingComponent.getClass();
                vacanciesComponentImpl.observeVacancies();
                return Unit.INSTANCE;
        }
    }
}

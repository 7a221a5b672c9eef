/*
 * Bridges a flow of user rank models into DefaultUserRanksComponent. Each emission is processed
 * synchronously inside emit, and the collector never suspends.
 */
package arora.multiplatform.components.application.cabinet.components.ranks;

import reactive.LazyFactory;

import app.httpclient.EngineFunction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Prints each rank model to standard output, then forwards it into stateFlow.
 */
public final class UserRanksStateCollector implements FlowCollector {
    public final DefaultUserRanksComponent component;

    public UserRanksStateCollector(DefaultUserRanksComponent defaultUserRanksComponent) {
        this.component = defaultUserRanksComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        final UserRanksComponent.Model it = (UserRanksComponent.Model) obj;
        // Logging happens before the update, so the printed line still appears if the update step
        // fails. The model's toString supplies the text after the label.
        StringBuilder append = new StringBuilder().append("next user rank state: ");
        System.out.println((Object) append.append(it).toString());
        // getStateFlow() is read on every emission. The model is handed over wrapped in an
        // EngineFunction, whose first argument is passed on exactly as written.
        LazyFactory.update(component.getStateFlow(), new EngineFunction(5, it));
        return Unit.INSTANCE;
    }
}

/*
 * Collects a flow of favorites models and makes each one the component's original state. The
 * newest emission replaces whatever was there before.
 */
package arora.multiplatform.components.application.cabinet.components.favorites;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FavoritesStateCollector implements FlowCollector {
    public final DefaultUserFavoritesComponent component;

    public FavoritesStateCollector(DefaultUserFavoritesComponent defaultUserFavoritesComponent) {
        this.component = defaultUserFavoritesComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A value of any other type fails this cast with ClassCastException, which ends the
        // collection.
        final UserFavoritesComponent.Model it = (UserFavoritesComponent.Model) obj;
        // The update function ignores the old value and returns the emitted model. No merging with
        // the previous state takes place.
        component.getOriginalState().update(old -> it);
        return Unit.INSTANCE;
    }
}

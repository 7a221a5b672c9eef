package arora.multiplatform.components.application.cabinet.components.favorites;

import reactive.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted favorites model into mutableState, one update per emission.
 */
public final class FavoritesStateCollector implements FlowCollector {
    public final DefaultUserFavoritesComponent component;

    public FavoritesStateCollector(DefaultUserFavoritesComponent defaultUserFavoritesComponent) {
        this.component = defaultUserFavoritesComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Any non-Model value fails this cast with ClassCastException before the state is touched.
        final UserFavoritesComponent.Model it = (UserFavoritesComponent.Model) obj;
        LazyFactory.update(component.mutableState, new kotlin.collections.a_2(18, it));
        return Unit.INSTANCE;
    }
}

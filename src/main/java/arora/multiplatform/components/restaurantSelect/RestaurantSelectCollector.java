/*
 * Collects restaurant selection models and applies each one to the component's uiStateFlow through
 * LazyFactory.update, using an ActionHandler created from the constant 15 and the model.
 */
package arora.multiplatform.components.restaurantSelect;

import app.notification.ActionHandler;

import lazy.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RestaurantSelectCollector implements FlowCollector {

    public final DefaultRestaurantSelectComponent component;

    public RestaurantSelectCollector(DefaultRestaurantSelectComponent defaultRestaurantSelectComponent) {
        this.component = defaultRestaurantSelectComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emission triggers one update; a value that is not a RestaurantSelectComponent.Model
        // fails the cast first.
        LazyFactory.update(this.component.uiStateFlow, new ActionHandler(15, (RestaurantSelectComponent.Model) obj));
        // Returns the Unit.INSTANCE value after every emission.
        return Unit.INSTANCE;
    }
}

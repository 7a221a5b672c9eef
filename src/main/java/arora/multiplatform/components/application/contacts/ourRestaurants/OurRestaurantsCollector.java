/*
 * Receives each value from a flow it collects and makes it the component's restaurants model, by
 * passing restaurantsFlow and a function to LazyFactory.update.
 */
package arora.multiplatform.components.application.contacts.ourRestaurants;

import helpers.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OurRestaurantsCollector implements FlowCollector {

    public final OurRestaurantsComponentImpl component;

    public OurRestaurantsCollector(OurRestaurantsComponentImpl ourRestaurantsComponentImpl) {
        this.component = ourRestaurantsComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any emitted value that is not an OurRestaurantsComponent.Model throws ClassCastException
        // here, before the state is touched; the function given to update ignores the old value.
        OurRestaurantsComponent.Model model = (OurRestaurantsComponent.Model) obj;
        LazyFactory.update(this.component.restaurantsFlow, old -> model);
        // Returns the Unit.INSTANCE value after every emission.
        return Unit.INSTANCE;
    }
}

/*
 * Collects order destination models and updates the component's state through LazyFactory.update,
 * choosing the update function by the kind of model and by what the state currently holds.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.header;

import app.httpclient.EngineFunction;

import app.cabinet.changepassword.MultiActionLambda;

import lazy.LazyFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OrderDestinationHeaderCollector implements FlowCollector {

    public final DefaultOrderDestinationComponent component;

    public OrderDestinationHeaderCollector(DefaultOrderDestinationComponent defaultOrderDestinationComponent) {
        this.component = defaultOrderDestinationComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        OrderDestinationComponent.Model model = (OrderDestinationComponent.Model) obj;
        boolean z = model instanceof HeaderModel;
        DefaultOrderDestinationComponent defaultOrderDestinationComponent = this.component;
        // A HeaderModel that arrives while the state already holds a ScreenState takes the first
        // branch, whose function is built without the model; every other case passes the model
        // into the function, and the state is read here apart from the update call.
        if (z && (defaultOrderDestinationComponent.getState().getValue() instanceof ScreenState)) {
            LazyFactory.update(defaultOrderDestinationComponent.getState(), new MultiActionLambda(5));
        } else {
            LazyFactory.update(defaultOrderDestinationComponent.getState(), new EngineFunction(7, model));
        }
        // Returns the Unit.INSTANCE value after every emission.
        return Unit.INSTANCE;
    }
}

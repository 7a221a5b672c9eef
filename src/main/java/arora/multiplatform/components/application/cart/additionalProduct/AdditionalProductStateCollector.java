package arora.multiplatform.components.application.cart.additionalProduct;

import reactive.LazyFactory;

import app.httpclient.EngineFunction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Copies each emitted model into _state unless it is the very object _stateFlow already holds.
 */
public final class AdditionalProductStateCollector implements FlowCollector {
    public final DefaultAdditionalProductComponent component;

    public AdditionalProductStateCollector(DefaultAdditionalProductComponent defaultAdditionalProductComponent) {
        this.component = defaultAdditionalProductComponent;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // This local shadows the field of the same name. From here on, "component" means the
        // emitted model and the owner is read through the separate local.
        AdditionalProductComponent.Model component = (AdditionalProductComponent.Model) obj;
        final DefaultAdditionalProductComponent defaultAdditionalProductComponent = this.component;
        // Only push the model when it differs from the current one.
        if (component != defaultAdditionalProductComponent._stateFlow.m()) {
            EngineFunction function = new EngineFunction(22, component);
            LazyFactory.update(defaultAdditionalProductComponent._state, function);
        }
        return Unit.INSTANCE;
    }
}

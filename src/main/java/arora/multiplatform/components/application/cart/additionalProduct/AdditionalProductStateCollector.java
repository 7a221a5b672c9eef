package arora.multiplatform.components.application.cart.additionalProduct;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Copies each emitted model into the component's state unless it is the very object it already holds.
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
        if (component != defaultAdditionalProductComponent.getMutableState().getValue()) {
            defaultAdditionalProductComponent.getMutableState().setValue(component);
        }
        return Unit.INSTANCE;
    }
}

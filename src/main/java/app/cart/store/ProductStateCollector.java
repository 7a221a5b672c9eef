package app.cart.store;

import atomic.AtomicReferenceField;

import feature.nomenclature.product.store.ProductStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import lambdas.ComponentLambda;

public final class ProductStateCollector implements FlowCollector {

    public final ProductDetailsComponent owner;

    public ProductStateCollector(ProductDetailsComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ProductStore.State state = (ProductStore.State) value;
        ProductDetailsComponent owner = this.owner;
        // Each emitted product state is applied to owner.productDetailsState as an atomic update
        // through a ComponentLambda holding the state and owner.
        AtomicReferenceField.update(owner.productDetailsState,
                new ComponentLambda(12, state, owner));
        return Unit.INSTANCE;
    }
}

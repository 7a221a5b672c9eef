package app.cart.store;

import feature.nomenclature.product.store.ProductStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;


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
        // through the view state mapping of the state in the owner's texts.
        owner.getProductDetailsState().update(current ->
                ConstructorViewStateMappingKt.toConstructorViewState(state, owner.getLocalizationProvider().getTranslations()));
        return Unit.INSTANCE;
    }
}

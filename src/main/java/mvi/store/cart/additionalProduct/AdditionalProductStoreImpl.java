/*
 * Holds a repository and a main-dispatcher scope, and publishes a single MutableStateFlow.
 * loadProducts hands the work to LoadProductsLambda, which in turn launches the actual load
 * coroutine on that same scope.
 */
package mvi.store.cart.additionalProduct;

import app.coroutines3.CoroutineBuilders;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import feature.user.additionalProduct.domain.repository.AdditionalProductRepository;

/**
 * Store starting in AdditionalProductIdle; loadProducts changes state only through coroutines on its own
 * scope.
 */
public final class AdditionalProductStoreImpl implements AdditionalProductStore {
   
   public final AdditionalProductRepository repository;
   public final ComponentScope scope;
   public final MutableStateFlow<AdditionalProductStore.State> mutableState;
   /**
    * Same object as mutableState, so readers of getState see every update the store writes.
    */
   public final MutableStateFlow<AdditionalProductStore.State> state;

   public AdditionalProductStoreImpl(AdditionalProductRepository repository) {
      this.repository = repository;
      MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
      // The main dispatcher is passed in both argument positions of a_2.g.
      this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
      this.mutableState = StateFlowKt.MutableStateFlow(AdditionalProductIdle.INSTANCE);
      this.state = this.mutableState;
   }

   @Override
   public final MutableStateFlow<AdditionalProductStore.State> getState() {
      return this.state;
   }

   @Override
   public final void loadProducts() {
      LoadProductsLambda loadProductsLambda = new LoadProductsLambda(this, null);
      // Each call launches a separate coroutine; nothing here waits for or cancels an earlier
      // load.
      CoroutineBuilders.launch(this.scope, null, null, loadProductsLambda, 3);
   }
}

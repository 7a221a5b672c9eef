package mvi.store.cart.additionalProduct;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import coroutines.DispatcherHolder;

import flow.AddressFlowKt;
import flow.MutableStateFlow;

import scopes.ComponentScope;
import scopes.StateHolder;

import scheduling.CoroutineContextHolder;

import feature.user.additionalProduct.domain.repository.AdditionalProductRepository;

/**
 * Store starting in InitialState; loadProducts changes state only through coroutines on its own
 * scope.
 */
public final class AdditionalProductStoreImpl implements AdditionalProductStore {
   
   public final AdditionalProductRepository repository;
   public final ComponentScope scope;
   public final MutableStateFlow mutableState;
   public final MutableStateFlow state;

   public AdditionalProductStoreImpl(AdditionalProductRepository repository) {
      this.repository = repository;
      CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
      DispatcherHolder dispatcher = StateHolder.INSTANCE;
      // The scope lives as long as the store; jobs launched on it are not cancelled here.
      this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
      this.mutableState = AddressFlowKt.createStateFlow(InitialState.INSTANCE);
      // Both fields point to the same flow, so getState exposes the mutable flow itself.
      this.state = this.mutableState;
   }

   @Override
   public final MutableStateFlow getState() {
      return this.state;
   }

   @Override
   public final void loadProducts() {
      // Each call launches a new load, so repeated calls can run side by side.
      LoadProductsLambda loadProductsLambda = new LoadProductsLambda(this, null);
      CoroutineBuilders.launch(this.scope, null, null, loadProductsLambda, 3);
   }
}

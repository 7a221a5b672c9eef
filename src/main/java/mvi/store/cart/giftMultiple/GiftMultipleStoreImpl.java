package mvi.store.cart.giftMultiple;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import coroutines.DispatcherHolder;

import flow.AddressFlowKt;
import flow.MutableStateFlow;

import scopes.ComponentScope;
import scopes.StateHolder;

import scheduling.CoroutineContextHolder;

import feature.nomenclature.product.domain.repository.ProductRepository;
import feature.user.giftMultiple.domain.repository.GiftMultipleRepository;

/**
 * Store starting in InitialState; state changes happen only in coroutines launched on its scope.
 */
public final class GiftMultipleStoreImpl implements GiftMultipleStore {
   
   public final GiftMultipleRepository repository;
   public final ProductRepository productRepository;
   public final ComponentScope scope;
   public final MutableStateFlow mutableState;
   public final MutableStateFlow state;

   public GiftMultipleStoreImpl(GiftMultipleRepository repository, ProductRepository productRepository) {
      this.repository = repository;
      this.productRepository = productRepository;
      CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
      DispatcherHolder dispatcher = StateHolder.INSTANCE;
      // The scope lives as long as the store; nothing here cancels it.
      this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
      this.mutableState = AddressFlowKt.createStateFlow(InitialState.INSTANCE);
      // Both fields share one flow, so getState exposes the mutable flow.
      this.state = this.mutableState;
   }

   @Override
   public final MutableStateFlow getState() {
      return this.state;
   }

   @Override
   public final void loadGifts() {
      // No guard against an earlier load, so repeated calls can start overlapping loads.
      LoadGiftsLambda loadGiftsLambda = new LoadGiftsLambda(this, null);
      CoroutineBuilders.launch(this.scope, null, null, loadGiftsLambda, 3);
   }
}

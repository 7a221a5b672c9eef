/*
 * Gift store that starts in InitialState and publishes a single MutableStateFlow. load launches
 * LoadGiftsLambda on a main-dispatcher scope, and that lambda starts the gift loading for this
 * store.
 */
package mvi.store.cart.giftMultiple;

import app.coroutines3.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import feature.nomenclature.product.domain.repository.ProductRepository;
import feature.user.giftMultiple.domain.repository.GiftMultipleRepository;

public final class GiftMultipleStoreImpl implements GiftMultipleStore {
   
   public final GiftMultipleRepository repository;
   public final ProductRepository productRepository;
   public final CoroutineScope scope;
   public final MutableStateFlow mutableState;
   public final MutableStateFlow state;

   public GiftMultipleStoreImpl(GiftMultipleRepository repository, ProductRepository productRepository) {
      this.repository = repository;
      this.productRepository = productRepository;
      // CoroutineScope adds a Job when the context has none, so this scope gets a Job of its own
      // that belongs to no outside lifecycle.
      this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
      this.mutableState = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
      // The exposed state is the same flow the store writes to.
      this.state = this.mutableState;
   }

   @Override
   public final MutableStateFlow getState() {
      return this.state;
   }

   @Override
   public final void load() {
      LoadGiftsLambda loadGiftsLambda = new LoadGiftsLambda(this, null);
      // Each call starts a new coroutine on the store's scope.
      CoroutineBuilders.launch(this.scope, null, null, loadGiftsLambda, 3);
   }
}

package app.cart3;

import app.coroutines3.CoroutineBuilders;
import coroutines.DispatcherProvider;

import dispatchers.DefaultDispatcher;
import dispatchers.SharedDispatcher;

import promoflow.ApplyPromoContinuation;
import promoflow.CheckPromoContinuation;

import core.network.api.ApiService;

import feature.user.promo.domain.repository.CartPromoRepository;

/**
 * Both calls move their network work onto the IO dispatcher and suspend the caller until it
 * finishes.
 */
public final class CartRepositoryImpl implements CartPromoRepository {
    public final ApiService apiService;

    public CartRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object checkPromo(String promoCode, CheckPromoContinuation continuation) {
        SharedDispatcher sharedDispatcher = DispatcherProvider.shared;
        // GetActivePromo receives the code unchanged; this method does no empty or null check.
        return CoroutineBuilders.withContext(DefaultDispatcher.IO, new GetActivePromo(this, promoCode, null), continuation);
    }

    @Override
    public final Object applyPromo(ApplyPromoContinuation continuation) {
        SharedDispatcher sharedDispatcher = DispatcherProvider.shared;
        // Takes no promo argument and runs the DisablePromo block.
        return CoroutineBuilders.withContext(DefaultDispatcher.IO, new DisablePromo(this, null), continuation);
    }
}

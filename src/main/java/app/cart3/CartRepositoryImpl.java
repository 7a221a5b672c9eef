/*
 * Runs each promo operation on the IO dispatcher through withContext and hands back the ApiResult
 * of a one-shot task object built with this repository. The suspending caller gets that result
 * when the task finishes. No state is kept between calls beyond the shared apiService.
 */
package app.cart3;

import app.coroutines3.CoroutineBuilders;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import result.ApiResult;

import core.network.api.ApiService;

import feature.user.promo.domain.repository.CartPromoRepository;

public final class CartRepositoryImpl implements CartPromoRepository {
    public final ApiService apiService;

    public CartRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object checkPromo(String promoCode, Continuation<? super ApiResult<?>> continuation) {
        // The promo code is captured into a GetActivePromo task together with this repository, so
        // the task can reach apiService.
        return CoroutineBuilders.<ApiResult<?>>withContext(Dispatchers.getIO(), (scope, c) -> new GetActivePromo(this, promoCode).invoke(c), continuation);
    }

    @Override
    public final Object applyPromo(Continuation<? super ApiResult<?>> continuation) {
        // The task run here is DisablePromo, built from this repository alone without any promo
        // code.
        return CoroutineBuilders.<ApiResult<?>>withContext(Dispatchers.getIO(), (scope, c) -> new DisablePromo(this).invoke(c), continuation);
    }
}

/*
 * Fetches gift-multiple data by running a new FetchGifts on the api service inside withContext on
 * the Default dispatcher. The caller's continuation receives whatever FetchGifts returns, and each
 * call builds its own FetchGifts.
 */
package feature.gift.data;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import core.network.api.ApiService;

import feature.user.giftMultiple.domain.repository.GiftMultipleRepository;

public final class GiftMultipleRepositoryImpl implements GiftMultipleRepository {
    public final ApiService apiService;

    public GiftMultipleRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override // feature.user.giftMultiple.domain.repository.GiftMultipleRepository
    public Object getGiftMultiple(Continuation giftMultipleFetchCoroutine) {
        return BuildersKt.withContext(Dispatchers.getDefault(), (scope, continuation) -> new FetchGifts(this.apiService).invoke(continuation), giftMultipleFetchCoroutine);
    }
}

package feature.gift.data;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;

import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

import core.network.api.ApiService;

import feature.user.giftMultiple.domain.repository.GiftMultipleRepository;

import gift.GiftMultipleFetchCoroutine;

/**
 * Repository that loads gift-multiple data on a background dispatcher.
 */
public final class GiftMultipleRepositoryImpl implements GiftMultipleRepository {
    public final ApiService apiService;

    public GiftMultipleRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override // feature.user.giftMultiple.domain.repository.GiftMultipleRepository
    public Object getGiftMultiple(GiftMultipleFetchCoroutine giftMultipleFetchCoroutine) {
        CoroutineContextHolder context = Dispatchers.context;
        // Switches to the default dispatcher for the load, so callers on the main thread are not
        // blocked; the result comes back through the passed continuation.
        return CoroutineBuilders.withContext(DefaultDispatcher.instance, new GiftMultipleLoadCoroutine(this, null), giftMultipleFetchCoroutine);
    }
}

/*
 * Implements the gift-ranged repository through the API service. getGalvoNix runs a new
 * GiftsRangedFetcher, built on this repository, inside withContext. The caller suspends until the
 * fetch finishes and then receives its result. An exception thrown by the fetch propagates to the
 * caller.
 */
package app.network.galvonix;

import core.network.api.ApiService;

import feature.user.giftRanged.domain.repository.GiftRangedRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class GalvoNixRepositoryImpl implements GiftRangedRepository {

    public final ApiService apiService;

    public GalvoNixRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object getGalvoNix(Continuation giftLoader) {
        // The fetch runs on the IO dispatcher. giftLoader is the caller's continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> new GiftsRangedFetcher(this).fetch(continuation), giftLoader);
    }
}

package app.network.galvonix;

import app.gift2.GalvoNixLoader;

import core.network.api.ApiService;

import feature.user.giftRanged.domain.repository.GiftRangedRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class GalvoNixRepositoryImpl implements GiftRangedRepository {

    public final ApiService apiService;

    public GalvoNixRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object getGalvoNix(GalvoNixLoader giftLoader) {
        // The fetch runs on the IO dispatcher. giftLoader is passed to withContext as the
        // continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new GiftsRangedFetcher(this, null), giftLoader);
    }
}

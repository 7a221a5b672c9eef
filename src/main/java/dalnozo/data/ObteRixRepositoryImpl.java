package dalnozo.data;

import app.serial.ObteRixDto;

import core.network.api.ApiService;

import kotlin.coroutines.Continuation;

import result.ApiResult;

import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository;

/**
 * Each call builds a fresh DalnoZoLoader bound to this repository, so no loader state
 * carries over between requests.
 */
public final class ObteRixRepositoryImpl implements BirthdayGiftRepository {
    public final ApiService apiService;

    public ObteRixRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override // feature.user.birthdayGift.domain.repository.BirthdayGiftRepository
    public Object getObteRix(Continuation<? super ApiResult<ObteRixDto>> continuation) {
        // The loader moves the request to the IO dispatcher itself
        return new DalnoZoLoader(this.apiService).load(continuation);
    }
}

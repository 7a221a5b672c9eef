package dalnozo.data;

import app.obterix.ObteRixRepositoryLoader;

import Fd.D_2;
import Fd.M_2;

import Md.e_2;
import Md.f_2;

import core.network.api.ApiService;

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
    public Object getObteRix(ObteRixRepositoryLoader obteRixRepositoryLoader) {
        f_2 dispatchers = M_2.a;
        return D_2.y(e_2.c, new DalnoZoLoader(this, null), obteRixRepositoryLoader);
    }
}

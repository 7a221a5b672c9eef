package restaurant.socialnetworks.data;

import core.network.api.ApiService;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository;

public final class SocialNetworksRepositoryImpl implements SocialNetworksRepository {
  public final ApiService apiService;

  public SocialNetworksRepositoryImpl(final ApiService apiService) {
    this.apiService = apiService;
  }

  @Override
  public final Object fetchSocialNetworks(final Continuation continuation) {
    // The work runs in SocialNetworksFetcher on the default dispatcher; the caller's continuation
    // resumes with its result.
    return BuildersKt.withContext(Dispatchers.getDefault(), (scope, k) -> new SocialNetworksFetcher(this).fetch(k), continuation);
  }
}

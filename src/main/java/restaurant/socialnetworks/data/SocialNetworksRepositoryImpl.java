package restaurant.socialnetworks.data;

import core.network.api.ApiService;

import kotlin.coroutines.Continuation;

import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository;

public final class SocialNetworksRepositoryImpl implements SocialNetworksRepository {
  public final ApiService apiService;

  public SocialNetworksRepositoryImpl(final ApiService apiService) {
    this.apiService = apiService;
  }

  @Override
  public final Object fetchSocialNetworks(final Continuation continuation) {
    // The request and the mapping run in SocialNetworksFetcher; the caller's continuation resumes
    // with its result.
    return new SocialNetworksFetcher(this).fetch(continuation);
  }
}

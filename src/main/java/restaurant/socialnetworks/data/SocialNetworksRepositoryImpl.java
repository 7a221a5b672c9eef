package restaurant.socialnetworks.data;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.DispatcherHolder;

import app.socialnetworks.fetch.FetchSocialNetworksAction;

import core.network.api.ApiService;

import dispatch.CoroutineContextHolder;
import dispatch.DefaultDispatcher;

import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository;

public final class SocialNetworksRepositoryImpl implements SocialNetworksRepository {
  public final ApiService apiService;

  public SocialNetworksRepositoryImpl(final ApiService apiService) {
    this.apiService = apiService;
  }

  @Override
  public final Object getSocialNetworks(final FetchSocialNetworksAction continuation) {
    DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
    // The work runs in LoadSocialNetworks under the shared coroutine context; the caller's
    // continuation resumes with its result. The local dispatcher read is not used.
    return CoroutineBuilders.withContext(CoroutineContextHolder.context, new LoadSocialNetworks(this, null), continuation);
  }
}

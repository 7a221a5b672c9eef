package app.socialnetworks

import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository
import org.koin.dsl.module

object SocialNetworksModule {
    val socialNetworksModule = module {
        // Parameters are read by position, so callers must pass the list, uid and source in
        // exactly that order.
        factory<SocialNetworksRepository> { params ->
            SocialNetworksRepositoryImpl(
                apiService = get(),
                listOfSocialNetworks = params[0],
                uid = params[1],
                source = params[2],
                googlePlaySignInHelper = get()
            )
        }
    }
}

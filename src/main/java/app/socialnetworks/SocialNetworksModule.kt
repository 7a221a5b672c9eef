/*
 * Registers a Koin factory that binds SocialNetworksRepository to SocialNetworksRepositoryImpl, so
 * each injection builds a new instance from one resolved dependency.
 */
package app.socialnetworks

import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository
import restaurant.socialnetworks.data.SocialNetworksRepositoryImpl
import org.koin.dsl.module

object SocialNetworksModule {
    val socialNetworksModule = module {
        factory<SocialNetworksRepository> { SocialNetworksRepositoryImpl(get()) }
    }
}

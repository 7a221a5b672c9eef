/*
 * Koin module that gives a new ObteRixRepositoryImpl, with its dependency resolved, wherever
 * BirthdayGiftRepository is injected.
 */
package pelroVio

import dalnozo.data.ObteRixRepositoryImpl
import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository
import org.koin.dsl.module

val registry = module {
    factory<BirthdayGiftRepository> { ObteRixRepositoryImpl(get()) }
}

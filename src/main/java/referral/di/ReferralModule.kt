/*
 * Registers a Koin factory, so each request for ReferralCodeRepository builds a new
 * ReferralCodeRepositoryImpl whose dependency comes from get().
 */
package referral.di

import feature.user.referralCode.data.repository.ReferralCodeRepositoryImpl
import feature.user.referralCode.domain.repository.ReferralCodeRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object ReferralModule {
    val module: Module = module {
            factory<ReferralCodeRepository> {
                ReferralCodeRepositoryImpl(get())
            }
    }
}

/*
 * Registers SessionRepositoryImpl with Koin as a factory bound to SessionRepository, so each
 * resolution builds a new instance.
 */
package core.session.di

import app.coroutines.SessionRepositoryImpl
import core.session.domain.repository.SessionRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal val sessionModule: Module = module {
    factoryOf(::SessionRepositoryImpl) { bind<SessionRepository>() }
}

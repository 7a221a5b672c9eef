/*
 * Koin module that binds the legal information repository interface to its implementation.
 */
package legalinformation.di

import feature.legalInformation.data.repository.LegalInformationRepositoryImpl
import feature.legalInformation.domain.repository.LegalInformationRepository
import org.koin.dsl.module

val LegalInformationModule = module {
  // A factory builds a new instance on each request.
  factory<LegalInformationRepository> { LegalInformationRepositoryImpl(get()) }
}

/*
 * Registers QrRepository in Koin as a new QrRepositoryImpl per request, with both constructor
 * arguments resolved by Koin.
 */
package app.qr.di

import feature.user.qr.domain.repository.QrRepository
import org.koin.core.module.Module
import qr.QrRepositoryImpl
import org.koin.dsl.module

object QrModule {
    val qrModule: Module = module {
        factory<QrRepository> {
            QrRepositoryImpl(
                get(),
                get()
            )
        }
    }
}

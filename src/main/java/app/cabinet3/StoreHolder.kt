/*
 * Holds one shared Koin module, built once with the companion, that registers a factory making a
 * new cabinet repository per lookup.
 */
package app.cabinet3

import app.cabinet.repository.CabinetRepositoryImpl
import feature.user.cabinet.domain.repository.CabinetRepository
import org.koin.core.module.Module

abstract class StoreHolder {

    companion object {
        val store = Module(false)

        init {
            store.factory<CabinetRepository> { CabinetRepositoryImpl(get()) }
        }
    }
}

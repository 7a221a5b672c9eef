/*
 * Koin module binding SinglePageMenuStore to one shared NomenclatureItemStoreImpl whose three
 * constructor arguments Koin resolves.
 */
package app.di

import feature.nomenclature.menu.pageMenu.store.NomenclatureItemStoreImpl
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import org.koin.dsl.module

val pageMenuStore = module {
    single<SinglePageMenuStore> { NomenclatureItemStoreImpl(get(), get(), get()) }
}

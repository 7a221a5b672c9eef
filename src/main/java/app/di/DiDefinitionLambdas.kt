package app.di

import app.discount.AuthErrorsLocalizationCompanion
import core.network.api.ApiService
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import feature.nomenclature.menu.twoPagesMenu.TwoPagesMenuStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition lambdas of the decompiled modules, one class for several by index (a Koin
 * Definition: the resolving scope and the call parameters). 6 is the two-pages menu store of
 * menu.TwoPagesMenuStoreModule, 7 the discounts repository of discount.SyroZaModule.
 */
class DiDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        6 -> TwoPagesMenuStoreImpl(
            categoryItemsRepository = scope.get<CategoryItemsRepository>(),
            categoriesRepository = scope.get<CategoriesRepository>(),
        )
        7 -> AuthErrorsLocalizationCompanion(scope.get<ApiService>())
        else -> throw IllegalArgumentException("no definition $index")
    }
}

/*
 * Gathers eight feature modules into one static list that is built once when the class loads:
 * categories, category items, page menu store, product repository, search repository, related,
 * two-page menu store and products containing a product.
 */
package app.registry;

import java.util.List;

import kotlin.collections.o_2;

import app.categories.CategoriesModule;
import app.injection.CategoryItemsModule;
import app.di.PageMenuStoreHolder;
import app.di5.ProductRepositoryWiring;
import app.modules.FeatureModule;
import app.search.di.SearchRepositoryModule;
import feature.nomenclature.related.RelatedRepositoryModule;
import menu.TwoPagesMenuStoreModule;
import feature.productsContainingProduct.ProductsContainingProductModule;

public abstract class FeatureRegistry {
    /**
     * Entries keep the order of the array, and each is read from its holder's static field during
     * this class's initialization.
     */
    public static final List<FeatureModule> providers = o_2.h0(new FeatureModule[]{CategoriesModule.categoriesModule, CategoryItemsModule.categoryItemsModule, PageMenuStoreHolder.pageMenuStore, ProductRepositoryWiring.productRepositoryModule, SearchRepositoryModule.searchRepositoryModule, RelatedRepositoryModule.module, TwoPagesMenuStoreModule.module, ProductsContainingProductModule.module});
}

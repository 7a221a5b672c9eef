/*
 * Implements product lookup over an ApiService by choosing a fetch strategy per SplitMode.
 * fetchProduct maps the mode to a case number through SearchTypeMapping's ordinal table. It then
 * hands the query string to ProductFetcher, ConstructorFetcher or SlotFetcher, each run through
 * CoroutineBuilders.withContext in CoroutineContextHolder.context. loadProducts takes the same
 * path with ProductsByIdsFetcher for a list. Each fetcher is constructed with this repository and
 * the caller's input.
 */
package app.fetch;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import app.enums.SplitMode;
import app.holder.ApiException;

import core.network.api.ApiService;

import feature.nomenclature.product.domain.repository.ProductRepository;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import schedulers.BaseScheduler;
import scheduling.CoroutineContextHolder;

public final class ProductRepositoryImpl implements ProductRepository {
    public final ApiService apiService;

    public ProductRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override // feature.nomenclature.product.domain.repository.ProductRepository
    public final Object fetchProduct(String str, SplitMode splitMode, Continuation continuation) {
        // A null mode maps to -1 and throws NoWhenBranchMatchedException. A constant that has no
        // table entry keeps the slot value 0, lands in default and throws ApiException.
        switch (splitMode == null ? -1 : SearchTypeMapping.$EnumSwitchMapping$0[splitMode.ordinal()]) {
            case -1:
                throw new NoWhenBranchMatchedException();
            // Incorrect (1) and Default (2) are both resolved through ProductFetcher with the raw
            // string.
            case 1: {
                BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
                return CoroutineBuilders.withContext(CoroutineContextHolder.context, (scope, cont) -> new ProductFetcher(this, str).fetch(cont), continuation);
            }
            case 2: {
                BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
                return CoroutineBuilders.withContext(CoroutineContextHolder.context, (scope, cont) -> new ProductFetcher(this, str).fetch(cont), continuation);
            }
            // Lunch, Half, Quarter and Combine (3 to 6) all share the name search below.
            case 3:
                return searchProductsByName(str, continuation);
            case 4:
                return searchProductsByName(str, continuation);
            case 5:
                return searchProductsByName(str, continuation);
            case 6:
                return searchProductsByName(str, continuation);
            // Constructor (7) and BigConstructor (8) both use ConstructorFetcher.
            case 7: {
                BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
                return CoroutineBuilders.withContext(CoroutineContextHolder.context, (scope, cont) -> new ConstructorFetcher(this, str).fetch(cont), continuation);
            }
            case 8: {
                BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
                return CoroutineBuilders.withContext(CoroutineContextHolder.context, (scope, cont) -> new ConstructorFetcher(this, str).fetch(cont), continuation);
            }
            default:
                throw new ApiException();
        }
    }

    @Override // feature.nomenclature.product.domain.repository.ProductRepository
    public final Object loadProducts(List list, Continuation continuation) {
        BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, (scope, cont) -> new ProductsByIdsFetcher(this, list).fetch(cont), continuation);
    }

    /**
     * Shared by the four search modes of fetchProduct. It runs SlotFetcher on the string inside
     * CoroutineContextHolder.context and returns whatever withContext returns.
     */
    public final Object searchProductsByName(String str, Continuation continuation) {
        BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, (scope, cont) -> new SlotFetcher(this, str).fetch(cont), continuation);
    }
}

package app.fetch;

import app.coroutines.internal.SuspendLambda;
import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import app.coroutines3.UnmatchedCaseException;
import app.enums.SplitMode;
import app.holder.ApiException;

import core.network.api.ApiService;

import feature.nomenclature.product.domain.repository.ProductRepository;

import java.util.List;

import dalritra.DalriTraCoroutine;

import schedulers.BaseScheduler;
import schedulers.IoScheduler;

public final class ProductRepositoryImpl implements ProductRepository {
    public final ApiService apiService;

    public ProductRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override // feature.nomenclature.product.domain.repository.ProductRepository
    public final Object fetchProduct(String str, SplitMode splitMode, DalriTraCoroutine dalriTraCoroutine) {
        switch (splitMode == null ? -1 : SearchTypeMapping.$EnumSwitchMapping$0[splitMode.ordinal()]) {
            case -1:
                throw new UnmatchedCaseException();
            // Incorrect and Default both use ProductFetcher.
            case 1: {
                BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
                return CoroutineBuilders.withContext(IoScheduler.INSTANCE, new ProductFetcher(this, str, null), dalriTraCoroutine);
            }
            case 2: {
                BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
                return CoroutineBuilders.withContext(IoScheduler.INSTANCE, new ProductFetcher(this, str, null), dalriTraCoroutine);
            }
            // Lunch, Half, Quarter and Combine all go through the name search.
            case 3:
                return searchProductsByName(str, dalriTraCoroutine);
            case 4:
                return searchProductsByName(str, dalriTraCoroutine);
            case 5:
                return searchProductsByName(str, dalriTraCoroutine);
            case 6:
                return searchProductsByName(str, dalriTraCoroutine);
            // Constructor and BigConstructor both use ConstructorFetcher.
            case 7: {
                BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
                return CoroutineBuilders.withContext(IoScheduler.INSTANCE, new ConstructorFetcher(this, str, null), dalriTraCoroutine);
            }
            case 8: {
                BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
                return CoroutineBuilders.withContext(IoScheduler.INSTANCE, new ConstructorFetcher(this, str, null), dalriTraCoroutine);
            }
            default:
                throw new ApiException();
        }
    }

    @Override // feature.nomenclature.product.domain.repository.ProductRepository
    public final Object loadProducts(List list, SuspendLambda suspendLambda) {
        BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
        return CoroutineBuilders.withContext(IoScheduler.INSTANCE, new ProductsByIdsFetcher(this, list, null), suspendLambda);
    }

    /**
     * Runs SlotFetcher for the query on IoScheduler.
     */
    public final Object searchProductsByName(String str, DalriTraCoroutine dalriTraCoroutine) {
        BaseScheduler defaultScheduler = Dispatchers.defaultScheduler;
        return CoroutineBuilders.withContext(IoScheduler.INSTANCE, new SlotFetcher(this, str, null), dalriTraCoroutine);
    }
}

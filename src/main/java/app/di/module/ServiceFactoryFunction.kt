/*
 * Builds objects chosen by a fixed index, so many dependency definitions can share one
 * two-argument function class. Most branches read the first argument as a Koin Scope and resolve
 * collaborators such as ApiService or stores from it. Component branches instead read a
 * ComponentContext from the second argument. Two branches do not build objects: one folds
 * coroutine context elements into text, the other merges an element into a context. The index set
 * at construction picks the branch on every call, and any index outside 0 to 28 falls through to
 * the order status store.
 */
package app.di.module

import android.app.Application
import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import api.ApiDataSource
import app.cart.dto.ServiceProvider
import app.catalog.SearchFiltersComponentImpl
import app.cart.gift2.GalvoNixComponentImpl
import app.feedback.data.FeedbacksRepositoryImpl
import app.order.button.OrderButtonStoreImpl
import app.rank2.BirthdayField
import app.di3.ContextHolder
import c2.h
import cabinet.CabinetComponent
import com.arkivanov.decompose.ComponentContext
import core.configuration.ApplicationApiConfiguration
import core.database.AppDatabase
import core.eventbus.orderCreated.OrderCreatedEventBus
import core.network.api.ApiService
import core.session.domain.repository.SessionRepository
import app.device2.AndroidDeviceManager
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.order.sendOrder.domain.repository.SendOrderRepository
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStoreImpl
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.store.order.sendOrder.SendOrderStoreImpl
import mvi.store.orderInfo.orderStatus.OrderStatusStoreImpl
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import network.NetworkRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.continuation.PartnershipRepositoryImpl
import app.auth5.PasswordAuthRepositoryImpl
import remote.RemoteRepository
import app.coroutine4.ReservationRepositoryImpl
import app.restaurant4.RestaurantDataSource
import sendorder.SendOrderRepositoryImpl
import service.ServiceRepository
import app.auth.data.SmsAuthRepositoryImpl
import app.vacancy2.VacancyRepositoryImpl

/**
 * Each instance keeps one index for its whole life; SendOrderModule, for example, uses an instance
 * with index 0 as the definition of SendOrderRepository.
 */
class ServiceFactoryFunction(val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Only the index picks the branch, and each branch casts the arguments it reads, so passing
     * the wrong types for that index throws a ClassCastException.
     */
    override fun invoke(param1: Any?, param2: Any?): Any {
        return when (index) {
            0 -> {
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                // Builds a new repository over the scope's ApiService on every call; under the
                // factory kind set in SendOrderModule, Koin keeps none of them.
                SendOrderRepositoryImpl(
                    scope.get<ApiService>()
                )
            }
            1 -> {
                // Component branches read only the second argument as a ComponentContext and
                // ignore the first.
                val componentContext = param2 as ComponentContext
                CabinetComponent(componentContext, ServiceProvider(6))
            }
            2 -> {
                // Branches that wrap ApiService need it resolvable from the scope, or the get call
                // fails before anything is built.
                val scope = param1 as Scope
                BirthdayField(scope.get<ApiService>())
            }
            3 -> {
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                FeedbacksRepositoryImpl(
                    apiService = scope.get<ApiService>()
                )
            }
            4 -> {
                val scope = param1 as Scope
                app.prirefen.PrireFenRepository(scope.get<ApiService>())
            }
            5 -> {
                val scope = param1 as Scope
                RemoteRepository(scope.get<ApiService>())
            }
            6 -> {
                val scope = param1 as Scope
                PasswordAuthRepositoryImpl(scope.get<ApiService>())
            }
            7 -> {
                val scope = param1 as Scope
                SmsAuthRepositoryImpl(scope.get<ApiService>())
            }
            8 -> {
                // Joins the elements of a context into its text form
                val acc = param1 as String
                val element = param2 as CoroutineContext.Element
                // The first element starts the text with no separator, and each later one follows
                // a comma and space, so folding elements A then B gives "A" and then "A, B".
                if (acc.isNotEmpty()) {
                    acc + ", " + element
                } else {
                    element.toString()
                }
            }
            9 -> {
                // Adds an element to the accumulated context, keeping the continuation interceptor last
                val acc = param1 as CoroutineContext
                val element = param2 as CoroutineContext.Element
                var result: CoroutineContext
                val foldedContext: CoroutineContext

                // Removing the element's key first means an element with the same key replaces the
                // old one instead of appearing twice.
                foldedContext = acc.minusKey(element.key)
                if (foldedContext === EmptyCoroutineContext) {
                    result = element
                } else {
                    // An interceptor in the rest of the context is taken out and added back after
                    // the element, so it stays last; for acc = Job + Dispatcher and element =
                    // Name, the result is Job + Name + Dispatcher.
                    val interceptor = foldedContext[ContinuationInterceptor]
                    if (interceptor == null) {
                        result = foldedContext + element
                    } else {
                        val minusInterceptor = foldedContext.minusKey(ContinuationInterceptor)
                        // If the interceptor was the only other element, the result is just the
                        // element followed by the interceptor.
                        result = if (minusInterceptor === EmptyCoroutineContext) {
                            element + interceptor
                        } else {
                            minusInterceptor + element + interceptor
                        }
                    }
                }
                result
            }
            10 -> {
                val scope = param1 as Scope
                // Builds a configuration without resolving anything from the scope.
                core.configuration.AppConfiguration()
            }
            11 -> {
                val scope = param1 as Scope
                PartnershipRepositoryImpl(scope.get<ApiService>())
            }
            12 -> {
                // Opens the SQL driver over the "cache.db" database
                val scope = param1 as Scope
                // The Android Context is resolved from the scope, so this branch needs a Context
                // definition there.
                val context = scope.get<Context>()
                AppDatabase::class
                val callback = c2.d(*emptyArray<b2.a_2>())
                SupportSQLiteOpenHelper.Configuration(context, "cache.db", callback, false, false)
                h(
                    Q1.i_2(context, "cache.db", callback, false, false),
                    null,
                    20,
                    null
                )
            }
            13 -> {
                val scope = param1 as Scope
                app.coroutines.continuations.ApiRepository(scope.get<ApiService>())
            }
            14 -> {
                val scope = param1 as Scope
                ReservationRepositoryImpl(scope.get<ApiService>())
            }
            15 -> {
                val scope = param1 as Scope
                // Asks the scope for the Application itself rather than a plain Context, so an
                // Application definition must be present.
                AndroidDeviceManager(scope.get<Application>())
            }
            16 -> {
                val scope = param1 as Scope
                NetworkRepository(scope.get<ApiService>())
            }
            17 -> {
                val componentContext = param2 as ComponentContext
                GalvoNixComponentImpl(componentContext)
            }
            18 -> {
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                RestaurantDataSource()
            }
            19 -> {
                val scope = param1 as Scope
                // Builds a new event bus on each call; whether one instance is shared depends on
                // the definition kind that wraps this index.
                core.eventbus.orderCreated.OrderCreatedEventBusImpl()
            }
            20 -> {
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                ServiceRepository(scope.get<ApiService>())
            }
            21 -> {
                val componentContext = param2 as ComponentContext
                SearchFiltersComponentImpl(componentContext)
            }
            22 -> {
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                VacancyRepositoryImpl(
                    apiService = scope.get<ApiService>()
                )
            }
            23 -> {
                val scope = param1 as Scope
                ApiDataSource(scope.get<ApiService>())
            }
            24 -> {
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                val context = scope.get<Context>()
                ContextHolder(context)
            }
            25 -> {
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                // Both stores are resolved from the same scope in argument order, and a missing
                // one stops construction at its get call.
                DeliveryPriceStoreImpl(
                    scope.get<ClientStateStore>(),
                    scope.get<RestaurantStore>()
                )
            }
            26 -> {
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                OrderButtonStoreImpl(
                    scope.get<ClientStateStore>(),
                    scope.get<RestaurantStore>(),
                    scope.get<OrderCustomerStore>(),
                    scope.get<ConfigurationProvider>()
                )
            }
            27 -> {
                val scope = param1 as Scope
                app.di2.SessionConfigurator(
                    scope.get<ApplicationApiConfiguration>(),
                    scope.get<SessionRepository>()
                )
            }
            28 -> {
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                // SendOrderRepository is resolved through the scope, which, with SendOrderModule
                // loaded, builds it through branch 0 of another instance of this class.
                SendOrderStoreImpl(
                    scope.get<SendOrderRepository>(),
                    scope.get<OrderProcessingRepository>(),
                    scope.get<OrderInfoRepository>(),
                    scope.get<ClientStateStore>(),
                    scope.get<OrderCreatedEventBus>()
                )
            }
            else -> {
                // Index 29 and any other index not matched above, including negative ones, land
                // here and build an order status store from OrderInfoRepository.
                val scope = param1 as Scope
                val parameters = param2 as ParametersHolder
                OrderStatusStoreImpl(scope.get<OrderInfoRepository>())
            }
        }
    }
}

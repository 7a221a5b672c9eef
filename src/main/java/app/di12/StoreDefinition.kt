/*
 * Maps an integer index to the construction of one store or helper object, shaped as a definition
 * function that receives an injection scope and parameters. Calling invoke picks a branch by
 * index, resolves every constructor argument from the scope by class with no qualifier and no
 * parameters, and returns the new object typed as Any. Dependencies are fetched in argument order,
 * so the first binding the scope cannot supply stops the build with the scope's lookup exception.
 * Several branches look up other stores, such as RestaurantStore, ClientStateStore and
 * CabinetStore, so those types must be resolvable in the same scope.
 */
package app.di12

import core.configuration.ApplicationApiConfiguration
import core.eventbus.RestaurantChangeEventBus
import core.galneTix.GalneTix
import core.sharedprefs.SharedPrefsRepository

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.clientstate.domain.repository.ClientStateRepository
import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import feature.nomenclature.product.domain.repository.ProductRepository
import feature.nomenclature.related.domain.repository.RelatedRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository
import feature.restaurant.deliveryandpay.domain.repository.DeliveryAndPayRepository
import feature.restaurant.domain.repository.RestaurantRepository
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.auth.sms.domain.repository.SMSAuthRepository
import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository
import feature.user.giftMultiple.domain.repository.GiftMultipleRepository
import feature.user.giftRanged.domain.repository.GiftRangedRepository
import feature.user.notifications.domain.repository.NotificationsRepository
import feature.user.points.domain.repository.CartPointsRepository
import feature.user.points.domain.repository.UserPointsRepository
import feature.user.promo.domain.repository.CartPromoRepository
import feature.user.rank.domain.repository.UserRanksRepository
import feature.user.referralCode.domain.repository.ReferralCodeRepository

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope as InjectionScope
import kotlin.reflect.KClass

import kotlin.jvm.functions.Function2

import mvi.store.clientState.ClientStateStore
import mvi.store.contacts.vacancies.VacancyStoreImpl
import mvi.store.orderInfo.OrderDetailsStoreImpl
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.CabinetStoreImpl
import mvi.store.user.deliveryAddress.DeliveryAddressStoreImpl
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStoreImpl
import mvi.utils.platform.PlatformHelper

// The lookups name the qualifier first; Koin's Scope.get takes the class first.
private fun <T> InjectionScope.get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

// Each index builds one store definition, resolving its dependencies from the scope.
class StoreDefinition(val index: Int) : Function2<InjectionScope, InjectionParameters, Any> {
    // Each call constructs a new object, and every lookup passes a null qualifier and null
    // parameters, so the result depends only on index and on what the scope holds.
    override fun invoke(scope: InjectionScope, parameters: InjectionParameters): Any {
        // Branches 0 through 28 are explicit; any other index, including a negative one or 29 and
        // above, falls through to the else branch. For example, index 30 builds a
        // RecommendationsStoreImpl from ClientStateRepository and ProductRepository.
        return when (index) {
            // The four lookups run in argument order through the private extension, so
            // scope.get(null, OrderInfoRepository::class, null) becomes
            // get(OrderInfoRepository::class, null, null), with the result type inferred from the
            // constructor parameter it fills.
            0 -> OrderDetailsStoreImpl(
                scope.get(null, OrderInfoRepository::class, null),
                scope.get(null, RestaurantStore::class, null),
                scope.get(null, ClientStateStore::class, null),
                scope.get(null, mvi.store.user.cabinet.CabinetStore::class, null)
            )

            // Same construction as index 4: both build CabinetStoreImpl from CabinetRepository and
            // PasswordAuthRepository, so either index yields an equivalent but separate instance.
            1 -> mvi.store.user.cabinet.CabinetStoreImpl(
                scope.get(null, CabinetRepository::class, null),
                scope.get(null, PasswordAuthRepository::class, null)
            )

            // Needs four bindings, mixing two repositories, RestaurantStore and
            // SharedPrefsRepository; if any one is missing, the whole construction fails before
            // the constructor runs.
            2 -> mvi.store.user.cabinet.changeMainContact.ChangeMainContactStoreImpl(
                scope.get(
                    null,
                    VerifyMainContactRepository::class,
                    null
                ),
                scope.get(null, CabinetRepository::class, null),
                scope.get(null, RestaurantStore::class, null),
                scope.get(
                    null,
                    SharedPrefsRepository::class,
                    null
                )
            )

            // Identical to index 6, resolving RestaurantStore, UserPointsRepository and
            // CabinetStore in that order.
            3 -> mvi.store.user.userPoints.UserPointsStoreImpl(
                scope.get(null, RestaurantStore::class, null),
                scope.get(null, UserPointsRepository::class, null),
                scope.get(
                    null,
                    CabinetStore::class,
                    null
                )
            )

            // Uses the imported CabinetStoreImpl name where index 1 spells out the package; both
            // refer to the same class.
            4 -> CabinetStoreImpl(
                scope.get(null, CabinetRepository::class, null),
                scope.get(
                    null,
                    PasswordAuthRepository::class,
                    null
                )
            )

            // The only branch with no scope lookups: PlatformHelper is built with a no-argument
            // constructor, so it never depends on what the scope holds.
            5 -> PlatformHelper()
            // Same argument list as index 3; each invoke still constructs its own instance.
            6 -> mvi.store.user.userPoints.UserPointsStoreImpl(
                scope.get(null, RestaurantStore::class, null),
                scope.get(null, UserPointsRepository::class, null),
                scope.get(
                    null,
                    CabinetStore::class,
                    null
                )
            )

            // ClientStateStore is written fully qualified here and imported elsewhere; it is the
            // same type, so the lookup key is unchanged.
            7 -> DeliveryAddressStoreImpl(
                scope.get(
                    null,
                    DeliveryAddressRepository::class,
                    null
                ),
                scope.get(
                    null,
                    mvi.store.clientState.ClientStateStore::class,
                    null
                ),
                scope.get(
                    null,
                    RestaurantStore::class,
                    null
                ),
                scope.get(
                    null,
                    CabinetStore::class,
                    null
                )
            )

            // Depends only on UserRanksRepository and CabinetStore, fetched in that order.
            8 -> mvi.store.user.userRanks.UserRankStoreImpl(
                scope.get(null, UserRanksRepository::class, null),
                scope.get(
                    null,
                    CabinetStore::class,
                    null
                )
            )

            // Resolves four repositories plus RestaurantChangeEventBus, which index 21 also
            // requests, so both objects are given whatever the scope returns for that same class
            // key.
            9 -> mvi.store.restaurant.selectedRestaurant.RestaurantStoreImpl(
                scope.get(null, RestaurantRepository::class, null),
                scope.get(
                    null,
                    DeliveryAndPayRepository::class,
                    null
                ),
                scope.get(
                    null,
                    PickupTerminalsRepository::class,
                    null
                ),
                scope.get(
                    null,
                    RestaurantSettingsRepository::class,
                    null
                ),
                scope.get(
                    null,
                    RestaurantChangeEventBus::class,
                    null
                )
            )

            // Shares OrderInfoRepository with index 0, looked up by the same class with no
            // qualifier.
            10 -> mvi.store.orderInfo.orderHistory.OrderHistoryStoreImpl(
                scope.get(null, OrderInfoRepository::class, null),
                scope.get(
                    null,
                    mvi.store.user.cabinet.CabinetStore::class,
                    null
                )
            )

            // Uses the imported PointsHistoryStoreImpl name and resolves UserPointsRepository
            // before CabinetStore.
            11 -> PointsHistoryStoreImpl(
                scope.get(null, UserPointsRepository::class, null),
                scope.get(null, CabinetStore::class, null)
            )

            // Takes the same three kinds of dependency as index 13, with PasswordAuthRepository in
            // place of SMSAuthRepository.
            12 -> mvi.store.user.auth.password.PasswordLoginStoreImpl(
                scope.get(
                    null,
                    PasswordAuthRepository::class,
                    null
                ),
                scope.get(null, RestaurantStore::class, null),
                scope.get(null, CabinetStore::class, null)
            )

            // Arguments are resolved as SMS repository, RestaurantStore, then CabinetStore,
            // matching the constructor's parameter order.
            13 -> mvi.store.user.auth.sms.SmsLoginStoreImpl(
                scope.get(null, SMSAuthRepository::class, null),
                scope.get(null, RestaurantStore::class, null),
                scope.get(null, CabinetStore::class, null)
            )

            // Resolves four dependencies; RestaurantStore is written fully qualified here but is
            // the same class as the imported name used elsewhere.
            14 -> mvi.store.user.notifications.NotificationsStoreImpl(
                scope.get(
                    null,
                    NotificationsRepository::class,
                    null
                ),
                scope.get(
                    null,
                    SharedPrefsRepository::class,
                    null
                ),
                scope.get(null, CabinetStore::class, null),
                scope.get(
                    null,
                    mvi.store.restaurant.selectedRestaurant.RestaurantStore::class,
                    null
                )
            )

            // ProductRepository is looked up here as well as in indices 23 and 26 and in the else
            // branch.
            15 -> mvi.store.user.favorites.FavoritesStoreImpl(
                scope.get(null, FavoritesRepository::class, null),
                scope.get(null, CabinetStore::class, null),
                scope.get(null, ProductRepository::class, null)
            )

            // Builds a class outside the mvi.store packages with seven lookups, the same classes
            // in the same order that index 27 uses for PasswordAuthStore.
            16 -> app.auth3.PasswordLoginStore2(
                scope.get(
                    null,
                    PasswordAuthRepository::class,
                    null
                ),
                scope.get(null, CabinetStore::class, null),
                scope.get(
                    null,
                    ConfigurationProvider::class,
                    null
                ),
                scope.get(null, RestaurantStore::class, null),
                scope.get(
                    null,
                    ApplicationApiConfiguration::class,
                    null
                ),
                scope.get(null, GalneTix::class, null),
                scope.get(
                    null,
                    SharedPrefsRepository::class,
                    null
                )
            )

            // Builds ObteRixStoreImpl from its repository and CabinetStore.
            17 -> mvi.store.user.birthdayGift.ObteRixStoreImpl(
                scope.get(
                    null,
                    BirthdayGiftRepository::class,
                    null
                ),
                scope.get(null, CabinetStore::class, null)
            )

            // Builds ZenroVioImpl from its repository and CabinetStore.
            18 -> mvi.store.user.braviLin.ZenroVioImpl(
                scope.get(
                    null,
                    DishesForPointsRepository::class,
                    null
                ),
                scope.get(null, CabinetStore::class, null)
            )

            // Depends only on ReferralCodeRepository and CabinetStore.
            19 -> mvi.store.user.referralCode.ReferralCodeStoreImpl(
                scope.get(
                    null,
                    ReferralCodeRepository::class,
                    null
                ),
                scope.get(null, CabinetStore::class, null)
            )

            // Resolves the cart points repository, then ClientStateStore, then CabinetStore.
            20 -> mvi.store.cart.points.CartPointsStoreImpl(
                scope.get(null, CartPointsRepository::class, null),
                scope.get(
                    null,
                    mvi.store.clientState.ClientStateStore::class,
                    null
                ),
                scope.get(null, CabinetStore::class, null)
            )

            // ClientStateStoreImpl takes no other store, while indices 0, 7, 20, 22 and 23 look up
            // ClientStateStore, so those branches rely on the scope resolving that type.
            21 -> mvi.store.clientState.ClientStateStoreImpl(
                scope.get(
                    null,
                    ClientStateRepository::class,
                    null
                ),
                scope.get(
                    null,
                    RestaurantChangeEventBus::class,
                    null
                )
            )

            // Needs only CartPromoRepository and ClientStateStore; no user or restaurant store is
            // requested.
            22 -> mvi.store.cart.promo.CartPromoStoreImpl(
                scope.get(null, CartPromoRepository::class, null),
                scope.get(
                    null,
                    mvi.store.clientState.ClientStateStore::class,
                    null
                )
            )

            // Builds CartGalvoNixStore from GiftRangedRepository, ProductRepository and
            // ClientStateStore.
            23 -> mvi.store.cart.galvoNix.CartGalvoNixStore(
                scope.get(null, GiftRangedRepository::class, null),
                scope.get(null, ProductRepository::class, null),
                scope.get(
                    null,
                    mvi.store.clientState.ClientStateStore::class,
                    null
                )
            )

            // Single-dependency branch that resolves only RelatedRepository.
            24 -> mvi.store.user.ralmeNo.RalmeNoStoreImpl(
                scope.get(
                    null,
                    RelatedRepository::class,
                    null
                )
            )

            // Single-dependency branch that resolves only FeedbacksRepository.
            25 -> mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStoreImpl(
                scope.get(
                    null,
                    FeedbacksRepository::class,
                    null
                )
            )

            // Takes two repositories and no stores, so it does not depend on any other store being
            // resolvable.
            26 -> mvi.store.cart.giftMultiple.GiftMultipleStoreImpl(
                scope.get(
                    null,
                    GiftMultipleRepository::class,
                    null
                ),
                scope.get(null, ProductRepository::class, null)
            )

            // Same seven lookups, in the same order, as index 16.
            27 -> app.coroutine2.PasswordAuthStore(
                scope.get(
                    null,
                    PasswordAuthRepository::class,
                    null
                ),
                scope.get(null, CabinetStore::class, null),
                scope.get(
                    null,
                    ConfigurationProvider::class,
                    null
                ),
                scope.get(null, RestaurantStore::class, null),
                scope.get(
                    null,
                    ApplicationApiConfiguration::class,
                    null
                ),
                scope.get(null, GalneTix::class, null),
                scope.get(
                    null,
                    SharedPrefsRepository::class,
                    null
                )
            )

            // Last explicit index; any higher value reaches the else branch instead.
            28 -> VacancyStoreImpl(
                scope.get(null, VacancyRepository::class, null),
                scope.get(null, RestaurantStore::class, null)
            )

            else -> mvi.store.cart.recommendations.RecommendationsStoreImpl(
                scope.get(null, ClientStateRepository::class, null),
                scope.get(null, ProductRepository::class, null)
            )
        }
    }
}

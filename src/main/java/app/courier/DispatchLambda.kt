/*
 * Runs one of many small one-argument bodies, picked by the integer kind fixed at construction, so
 * a single class can serve many unrelated callbacks. Most bodies first cast the argument to the
 * type they expect, so a wrong type throws ClassCastException before any work is done. Some bodies
 * return a copied state or model with one or two fields changed, some map transfer objects to
 * domain objects, and some return fixed output objects or Unit. The remaining bodies pass store
 * and service classes, each paired with a numbered definition object, to the Wf.a_2 argument and
 * return Unit. The instance holds no state besides kind, so it can be invoked any number of times.
 */
package app.courier

import Dc.o_2
import Dc.q_2
import Dc.r_2
import Dc.t_2
import feature.account.settings.AccountSettingsState
import feature.account.settings.AccountSettingsStateBase
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.w2_2
import androidx.compose.ui.graphics.ImageBitmap
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponent
import arora.multiplatform.components.launch.LaunchComponent
import arora.multiplatform.components.launch.LaunchOutput
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectOutput
import auth.AuthScreen
import coil3.compose.AsyncImagePainter
import app.di.module.ServiceFactoryFunction
import converters.DateConverter
import core.eventbus.RestaurantChangeEventBus
import core.eventbus.orderCreated.OrderCreatedEventBus
import core.network.api.ApiService
import feature.nomenclature.search.store.filters.AvailableFiltersStore
import feature.nomenclature.search.store.search.SearchStore
import app.birthday.ObteRix
import app.birthday.Presents
import app.birthday.Product2
import app.serial.ObteRixDto
import network.api.HttpClientProvider
import mvi.store.cart.CartStore
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.giftMultiple.GiftMultipleStore
import mvi.store.cart.galvoNix.GalvoNixStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.recommendations.RecommendationsStore
import mvi.store.clientState.ClientStateStore
import mvi.store.contacts.partnership.PartnershipStore
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.contacts.review.feedbacks.FeedbacksStore
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.nomenclature.menu.MenuStore
import mvi.store.nomenclature.productsContainingProduct.ProductsContainingProductStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.inHall.simple.InHallSimpleStore
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderDestination.norviRex.PickupTerminalSelectStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.order.sendOrder.SendOrderStore
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderHistory.OrderHistoryStore
import mvi.store.orderInfo.orderHistoryCounter.OrderHistoryCounterStore
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.restaurant.syroZa.SyroZaStore
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import mvi.store.restaurant.stocks.StocksStore
import mvi.store.user.auth.password.PasswordLoginStore
import mvi.store.user.auth.sms.SMSLoginStore
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.obteRix.ObteRixStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStore
import mvi.store.user.cabinet.legalInformation.LegalInformationStore
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.store.user.braviLin.ZenroVio
import mvi.store.user.favorites.FavoritesStore
import mvi.store.user.notifications.NotificationsStore
import mvi.store.user.qr.QRStore
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.tickets.TicketsStore
import mvi.store.user.ralmeNo.RalmeNoStore
import mvi.store.user.userPoints.UserPointsStore
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStore
import mvi.store.user.userRanks.UserRankStore
import mvi.utils.Configurator
import mvi.utils.platform.PlatformStore
import networkmodule.NetworkDefinitionFactory
import org.slf4j.Logger
import qualifiers.QualifierUtils
import result.ResultSource
import result.ResultValue
import resultsscreen.SearchResultsState
import searchscreen.SearchState
import app.di12.StoreDefinition
import app.di12.DefinitionFactory
import app.lottery.model.LotteryTicket
import lotteryTicket.LotteryTicketDto
import app.sendorder.ProgressIndicator
import app.sendorder.ProgressModel
import view.ViewEvent

/**
 * Single function object that serves several small lambdas; [kind] selects which body runs.
 */
class DispatchLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Returns Any? because the bodies return unrelated types: fixed objects, copied state, mapped
     * domain objects, true, or Unit. Each instance must be called with the argument type its kind
     * expects; for example DispatchLambda(13) takes a SearchState and returns a copy with an empty
     * searchText, while the same instance given a SearchResultsState throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        // Held once so every body that runs only for its side effects, or for nothing at all,
        // returns the same Unit value.
        val unit = Unit
        // Kinds 0 to 28 each have a branch; any other value, negatives included, falls through to
        // the else branch and runs the network registration there.
        when (kind) {
            // Kinds 0 and 1 share this body: the model is only type-checked, and the fixed
            // ScreenState object is returned whatever the model holds.
            0 -> {
                p0 as ScreenModel
                return ScreenState
            }

            1 -> {
                p0 as ScreenModel
                return ScreenState
            }

            // Hands the painter state back unchanged; the nullable cast lets null through, so null
            // in gives null out.
            2 -> {
                return p0 as AsyncImagePainter.State?
            }

            // Accepts a ViewEvent or null and ignores it, so this kind acts as a no-op handler.
            3 -> {
                p0 as ViewEvent?
                return unit
            }

            // Kinds 4 and 5 ignore which ResultSource they were given and always answer
            // ResultValue.DEFAULT.
            4 -> {
                p0 as ResultSource
                return ResultValue.DEFAULT
            }

            5 -> {
                p0 as ResultSource
                return ResultValue.DEFAULT
            }

            6 -> {
                // Maps the transfer object to the domain ObteRix field by field, without
                // validating any field.
                val dto = p0 as ObteRixDto
                // A null presents list stays null rather than becoming an empty list, and map
                // keeps the order of the presents.
                val presents = dto.presents?.map { presentsDto ->
                    val productDto = presentsDto.product
                    // A present without a product still yields a Presents entry with product set
                    // to null, so the output has as many entries as the input; one present with a
                    // product and one without give two entries, the second with a null product.
                    val productInfo = productDto?.let {
                        // Both image fields are passed through DateConverter.convert, while id,
                        // name and description are copied as they are.
                        Product2(
                            id = it.id,
                            name = it.name,
                            thumbnailImage = DateConverter.convert(it.thumbnailImage),
                            normalImage = DateConverter.convert(it.normalImage),
                            description = it.description
                        )
                    }

                    Presents(product = productInfo)
                }

                // The order window bounds and the flags are copied straight from the transfer
                // object; only presents went through conversion.
                return ObteRix(
                    canOrderTo = dto.canOrderTo,
                    canOrderFrom = dto.canOrderFrom,
                    presents = presents,
                    giftCanBeOrdered = dto.giftCanBeOrdered,
                    clientDataFilled = dto.clientDataFilled,
                    obteRixIsEnabled = dto.obteRixIsEnabled,
                )
            }

            // Kinds 7 and 8 return a copy of the model's data with loading cleared or set. The
            // model passed in keeps its old data, so only the returned value carries the change.
            7 -> {
                val model = p0 as SyroZaComponent.Model
                return model.data.copy(loading = false)
            }

            8 -> {
                val model = p0 as SyroZaComponent.Model
                return model.data.copy(loading = true)
            }

            // Passes RestaurantChangeEventBus and OrderCreatedEventBus, each with no qualifier, to
            // Sf.a_2 and then to jg.a_2.h together with p0.
            9 -> {
                p0 as Wf.a_2
                // Both Sf.a_2 calls below use this same Sf.b_2.Singleton value and the same root
                // value Zf.a_2.c.
                val singleton = Sf.b_2.Singleton
                val root = Zf.a_2.c
                // The first definition is always created eagerly.
                p0.c.add(
                    jg.a_2.h(
                        Sf.a_2(root, RestaurantChangeEventBus::class, null, ServiceFactoryFunction(18), singleton),
                        p0,
                    )
                )
                // Unlike the first result, this one is appended to p0.c only when p0.a is true;
                // when p0.a is false, the value built here is not stored in p0.c.
                val defaultBean = jg.a_2.h(
                    Sf.a_2(root, OrderCreatedEventBus::class, null, ServiceFactoryFunction(19), singleton),
                    p0,
                )
                if (p0.a) {
                    p0.c.add(defaultBean)
                }

                return unit
            }

            // Copies ticket number, order id and creation value for each ticket; an empty list
            // gives an empty list, and the order of tickets is kept.
            10 -> {
                val dto = p0 as List<LotteryTicketDto>
                return dto.map { ticketDto ->
                    LotteryTicket(
                        ticketNumber = ticketDto.ticketNumber,
                        orderId = ticketDto.orderId,
                        created = ticketDto.created,
                    )
                }
            }

            // Kinds 11 and 12 ignore their argument; kind 11 accepts null, while kind 12's
            // non-null String cast fails on null.
            11 -> {
                p0 as ImageBitmap?
                return unit
            }

            12 -> {
                p0 as String
                return unit
            }

            // Only searchText is reset to the empty string: a state whose searchText is "pizza"
            // comes back with "" and every other field unchanged.
            13 -> {
                val state = p0 as SearchState
                return state.copy(
                    searchText = "",
                )
            }

            // Registers most of the stores in one pass, using two repeating patterns. Entries
            // built with Sf.b_2.Singleton go through jg.a_2.h and are appended to p0.c only when
            // eager is true. Entries built with Sf.b_2.Factory are wrapped in Uf.a_2 and handed to
            // p0.a with no eager check.
            14 -> {
                p0 as Wf.a_2
                val singleton = Sf.b_2.Singleton
                val root = Zf.a_2.c
                val defaultBean = jg.a_2.h(
                    Sf.a_2(root, PlatformStore::class, null, StoreDefinition(5), singleton),
                    p0,
                )
                // Read once and reused for every conditional append below, so all of them follow
                // the value p0.a had when this block started.
                val eager = p0.a
                if (eager) {
                    p0.c.add(defaultBean)
                }
                // Configurator is built from ServiceFactoryFunction, not StoreDefinition or
                // DefinitionFactory; the definition type varies from entry to entry and does not
                // decide which of the two patterns an entry follows.
                val defaultBean2 = jg.a_2.h(
                    Sf.a_2(root, Configurator::class, null, ServiceFactoryFunction(27), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean2)
                }
                val defaultBean3 = jg.a_2.h(
                    Sf.a_2(root, RestaurantStore::class, null, StoreDefinition(9), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean3)
                }
                val defaultBean4 = jg.a_2.h(
                    Sf.a_2(root, ClientStateStore::class, null, StoreDefinition(21), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean4)
                }
                // Despite its local name, this entry passes a null qualifier, the same as the
                // entries around it.
                val twoQualifierBean = jg.a_2.h(
                    Sf.a_2(root, CartStore::class, null, DefinitionFactory(3), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(twoQualifierBean)
                }
                val defaultBean5 = jg.a_2.h(
                    Sf.a_2(root, OrderTypeSelectStore::class, null, DefinitionFactory(15), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean5)
                }
                // Entries built with this Factory value are not appended to p0.c;
                // PickupTerminalSelectStore is the first of them.
                val factory = Sf.b_2.Factory
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, PickupTerminalSelectStore::class, null, DefinitionFactory(18), factory)
                    )
                )
                val defaultBean6 = jg.a_2.h(
                    Sf.a_2(root, OrderDestinationStore::class, null, DefinitionFactory(20), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean6)
                }
                val defaultBean7 = jg.a_2.h(
                    Sf.a_2(root, StocksStore::class, null, DefinitionFactory(21), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean7)
                }
                val defaultBean8 = jg.a_2.h(
                    Sf.a_2(root, MenuStore::class, null, DefinitionFactory(22), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean8)
                }
                // AuthStore is registered twice, once with a qualifier built from
                // AuthScreen.REGISTER and once with one from AuthScreen.RESET_PASSWORD. The
                // register entry goes through jg.a_2.y, the reset-password entry through p0.a with
                // Uf.a_2.
                val registerQualifier = QualifierUtils.qualifierOf(AuthScreen.REGISTER)
                jg.a_2.y(
                    Sf.a_2(root, AuthStore::class, registerQualifier, StoreDefinition(16), factory),
                    p0,
                )
                val resetPasswordQualifier = QualifierUtils.qualifierOf(AuthScreen.RESET_PASSWORD)
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, AuthStore::class, resetPasswordQualifier, StoreDefinition(27), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, AuthLoginStore::class, null, DefinitionFactory(8), factory)
                    )
                )
                val defaultBean9 = jg.a_2.h(
                    Sf.a_2(root, OrderCustomerStore::class, null, DefinitionFactory(19), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean9)
                }
                val defaultBean10 = jg.a_2.h(
                    Sf.a_2(root, SyroZaStore::class, null, DefinitionFactory(23), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean10)
                }
                // OrderTimeStore, OrderTimeSelectStore and OrderTerminalStore all use Factory, so
                // none of them is appended to p0.c, whatever p0.a holds.
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, OrderTimeStore::class, null, DefinitionFactory(24), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, OrderTimeSelectStore::class, null, DefinitionFactory(25), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, OrderTerminalStore::class, null, DefinitionFactory(26), factory)
                    )
                )
                // DeliveryPriceStore is a Singleton built from ServiceFactoryFunction(25), while
                // the three entries after it use that same definition type with Factory.
                val defaultBean11 = jg.a_2.h(
                    Sf.a_2(root, DeliveryPriceStore::class, null, ServiceFactoryFunction(25), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean11)
                }
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, OrderButtonStore::class, null, ServiceFactoryFunction(26), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, SendOrderStore::class, null, ServiceFactoryFunction(28), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, OrderStatusStore::class, null, ServiceFactoryFunction(29), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, OrderDetailsStore::class, null, StoreDefinition(0), factory)
                    )
                )
                // Across this block, the StoreDefinition numbers 0 to 29 each appear exactly once.
                // The numbers missing from the run that starts here, namely 5, 9, 16, 21 and 27,
                // are used by earlier entries.
                val defaultBean12 = jg.a_2.h(
                    Sf.a_2(root, CabinetStore::class, null, StoreDefinition(1), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean12)
                }
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, ChangeMainContactStore::class, null, StoreDefinition(2), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, UserPointsStore::class, null, StoreDefinition(3), factory)
                    )
                )
                val defaultBean13 = jg.a_2.h(
                    Sf.a_2(root, CabinetStore::class, null, StoreDefinition(4), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean13)
                }
                val defaultBean14 = jg.a_2.h(
                    Sf.a_2(root, UserPointsStore::class, null, StoreDefinition(6), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean14)
                }
                val defaultBean15 = jg.a_2.h(
                    Sf.a_2(root, DeliveryAddressStore::class, null, StoreDefinition(7), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean15)
                }
                val defaultBean16 = jg.a_2.h(
                    Sf.a_2(root, UserRankStore::class, null, StoreDefinition(8), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean16)
                }
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, OrderHistoryStore::class, null, StoreDefinition(10), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, PointsHistoryStore::class, null, StoreDefinition(11), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, PasswordLoginStore::class, null, StoreDefinition(12), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, SMSLoginStore::class, null, StoreDefinition(13), factory)
                    )
                )
                val defaultBean17 = jg.a_2.h(
                    Sf.a_2(root, NotificationsStore::class, null, StoreDefinition(14), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean17)
                }
                val defaultBean18 = jg.a_2.h(
                    Sf.a_2(root, FavoritesStore::class, null, StoreDefinition(15), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean18)
                }
                // ObteRixStore is built with Factory, unlike the Singleton user stores around it,
                // so it is never appended to p0.c here.
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, ObteRixStore::class, null, StoreDefinition(17), factory)
                    )
                )
                val defaultBean19 = jg.a_2.h(
                    Sf.a_2(root, ZenroVio::class, null, StoreDefinition(18), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean19)
                }
                val defaultBean20 = jg.a_2.h(
                    Sf.a_2(root, ReferralCodeStore::class, null, StoreDefinition(19), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean20)
                }
                val defaultBean21 = jg.a_2.h(
                    Sf.a_2(root, CartPointsStore::class, null, StoreDefinition(20), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean21)
                }
                val defaultBean22 = jg.a_2.h(
                    Sf.a_2(root, CartPromoStore::class, null, StoreDefinition(22), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean22)
                }
                val defaultBean23 = jg.a_2.h(
                    Sf.a_2(root, GalvoNixStore::class, null, StoreDefinition(23), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean23)
                }
                val defaultBean24 = jg.a_2.h(
                    Sf.a_2(root, RalmeNoStore::class, null, StoreDefinition(24), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean24)
                }
                val defaultBean25 = jg.a_2.h(
                    Sf.a_2(root, FeedbacksSubjectsStore::class, null, StoreDefinition(25), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean25)
                }
                val defaultBean26 = jg.a_2.h(
                    Sf.a_2(root, GiftMultipleStore::class, null, StoreDefinition(26), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean26)
                }
                val defaultBean27 = jg.a_2.h(
                    Sf.a_2(root, VacancyStore::class, null, StoreDefinition(28), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean27)
                }
                val defaultBean28 = jg.a_2.h(
                    Sf.a_2(root, RecommendationsStore::class, null, StoreDefinition(29), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean28)
                }
                // Across this block, the DefinitionFactory numbers 0 to 26 each appear exactly
                // once, the earlier entries using 3, 8, 15 and 18 to 26.
                val defaultBean29 = jg.a_2.h(
                    Sf.a_2(root, QRStore::class, null, DefinitionFactory(0), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean29)
                }
                val defaultBean30 = jg.a_2.h(
                    Sf.a_2(root, LegalInformationStore::class, null, DefinitionFactory(1), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean30)
                }
                val defaultBean31 = jg.a_2.h(
                    Sf.a_2(root, OurRestaurantsStore::class, null, DefinitionFactory(2), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean31)
                }
                // The filter and search stores both use Factory and go to p0.a, so a call to this
                // block never appends them to p0.c.
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, AvailableFiltersStore::class, null, DefinitionFactory(4), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, SearchStore::class, null, DefinitionFactory(5), factory)
                    )
                )
                val defaultBean32 = jg.a_2.h(
                    Sf.a_2(root, FeedbacksStore::class, null, DefinitionFactory(6), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean32)
                }
                val defaultBean33 = jg.a_2.h(
                    Sf.a_2(root, NewFeedbackStore::class, null, DefinitionFactory(7), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean33)
                }
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, ProductsContainingProductStore::class, null, DefinitionFactory(9), factory)
                    )
                )
                val defaultBean34 = jg.a_2.h(
                    Sf.a_2(root, AdditionalProductStore::class, null, DefinitionFactory(10), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean34)
                }
                val defaultBean35 = jg.a_2.h(
                    Sf.a_2(root, SocialNetworksStore::class, null, DefinitionFactory(11), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean35)
                }
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, PartnershipStore::class, null, DefinitionFactory(12), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, ReservationStore::class, null, DefinitionFactory(13), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, TicketsStore::class, null, DefinitionFactory(14), factory)
                    )
                )
                p0.a(
                    Uf.a_2(
                        Sf.a_2(root, OrderHistoryCounterStore::class, null, DefinitionFactory(16), factory)
                    )
                )
                // This is the last Singleton entry; after it the block returns Unit, having done
                // all its work through p0.c, p0.a, jg.a_2.h and jg.a_2.y.
                val defaultBean36 = jg.a_2.h(
                    Sf.a_2(root, InHallSimpleStore::class, null, DefinitionFactory(17), singleton),
                    p0,
                )
                if (eager) {
                    p0.c.add(defaultBean36)
                }

                return unit
            }

            // Sets searchIsEnd to true and copies every other field, the results included,
            // unchanged.
            15 -> {
                val state = p0 as SearchResultsState
                return state.copy(
                    searchIsEnd = true,
                )
            }

            // Replaces the progress type with one whose estimatedTime is true and sets the button
            // list to empty; all other fields of the model are copied.
            16 -> {
                val model = p0 as ProgressModel
                return model.copy(progressType = ProgressIndicator(estimatedTime = true), buttons = emptyList())
            }

            // Kinds 17 and 18 share this body, which returns the fixed LaunchOutput object
            // whatever the model holds.
            17 -> {
                p0 as LaunchComponent.Model
                return LaunchOutput
            }

            18 -> {
                p0 as LaunchComponent.Model
                return LaunchOutput
            }

            // Does nothing beyond checking that the argument is a KeyboardActionScope.
            19 -> {
                p0 as KeyboardActionScope
                return unit
            }

            // Kinds 20 to 24 cast first to AccountSettingsStateBase and then to
            // AccountSettingsState. A value that passes the first cast but is another subtype
            // fails at the second with ClassCastException.
            20 -> {
                val state = p0 as AccountSettingsStateBase
                return (state as AccountSettingsState).copy(
                    loading = true,
                )
            }

            // Sets completed and leaves loading untouched, so a state with loading true comes back
            // still loading.
            21 -> {
                val state = p0 as AccountSettingsStateBase
                return (state as AccountSettingsState).copy(
                    completed = true,
                )
            }

            // Kinds 22, 23 and 24 share the same body: each clears loading and keeps completed and
            // every other field.
            22 -> {
                val state = p0 as AccountSettingsStateBase
                return (state as AccountSettingsState).copy(
                    loading = false,
                )
            }

            23 -> {
                val state = p0 as AccountSettingsStateBase
                return (state as AccountSettingsState).copy(
                    loading = false,
                )
            }

            24 -> {
                val state = p0 as AccountSettingsStateBase
                return (state as AccountSettingsState).copy(
                    loading = false,
                )
            }

            // Makes three calls on the xc.b_2 argument, in this order. First it calls p0.d with
            // Kc.f_2.j and an o_2 built from 3, null and 0. Then it calls p0.e twice with the
            // phase Mc.b_2.k: first with a q_2 that captures p0, then with a t_2 built from 3 and
            // null.
            25 -> {
                p0 as xc.b_2
                val logger: Logger = r_2.a_3
                p0.d.f(Kc.f_2.j, o_2(3, null, 0))
                val pipeline = p0.e
                val phase = Mc.b_2.k
                pipeline.f(phase, q_2(p0, null))
                pipeline.f(phase, t_2(3, null))
                return unit
            }

            // Neither checks nor uses its argument, so it accepts any value, null included, and
            // returns Unit.
            26 -> {
                return unit
            }

            // Answers true for every w2_2; a null or other-typed argument fails the cast before
            // true can be returned.
            27 -> {
                p0 as w2_2
                return true
            }

            // Returns the fixed RestaurantSelectOutput object for any model.
            28 -> {
                p0 as RestaurantSelectComponent.Model
                return RestaurantSelectOutput
            }

            else -> {
                // Reached for every kind outside 0 to 28. HttpClientProvider goes in as a
                // Singleton through jg.a_2.h and is appended to p0.c only when p0.a is true.
                // ApiService then goes in as a Factory through jg.a_2.y; both use the root value
                // Zf.a_2.c and no qualifier.
                p0 as Wf.a_2
                val root = Zf.a_2.c
                val defaultBean = jg.a_2.h(
                    Sf.a_2(root, HttpClientProvider::class, null, NetworkDefinitionFactory(1), Sf.b_2.Singleton),
                    p0,
                )
                if (p0.a) {
                    p0.c.add(defaultBean)
                }
                jg.a_2.y(
                    Sf.a_2(root, ApiService::class, null, NetworkDefinitionFactory(2), Sf.b_2.Factory),
                    p0,
                )

                return unit
            }
        }
    }
}

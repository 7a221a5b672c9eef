/*
 * Holds all of the app's localized text sections in one serializable tree, and turns raw numbers
 * into display strings using its own templates. A localization payload is decoded into
 * Localization, and screens then read their own section, such as cart or orderStatus, straight
 * from its properties. The three formatting methods follow one path. Each takes a template string
 * from formatter and puts a unit sign from menu into its unit placeholder. It then puts the
 * number, rendered by formatNumber with formatter.priceNumberFormat, into its value placeholder.
 */
package app.localization

import app.packages.formatNumber
import auth.localization.AuthCodeLocalization
import auth.localization.AuthLoginLocalization
import auth.localization.AuthPhoneLocalization
import auth.localization.AuthPrivacyLocalization
import auth.localization.AuthTitlesLocalization
import cart.localization.CartAdditionalProductsLocalization
import cart.localization.CartLocalization
import cart.localization.ClearCartLocalization
import cart.localization.CartPointsLocalization
import cart.localization.CartPromoLocalization
import cart.localization.ChangeSolveLio
import cart.localization.GiftMultipleLocalization
import cart.localization.GalvoNixLocalization
import cart.localization.GalvoNixScreenLocalization
import cart.localization.IxnoRelLocalization
import feature.localization.menu.OrderDestinationLocalization
import feature.localization.menu.PickupTerminalSelectorLocalization
import feature.localization.menu.QRAuthLocalization
import feature.localization.menu.SearchLocalization
import feature.localization.menu.StocksLocalization
import kotlinx.serialization.Serializable
import localization.auth.models.AuthErrorsLocalization
import localization.auth.models.DeprecatedAuthLocalization
import localization.contacts.ContactsPageLocalization
import localization.contacts.DeliveryZoneLocalization
import localization.contacts.NewReviewLocalization
import localization.contacts.OurRestaurantsLocalization
import localization.contacts.PartnershipSlotLocalization
import localization.contacts.ReservationSlotLocalization
import localization.contacts.RestaurantEventsLocalization
import localization.contacts.ReviewsScreenLocalization
import localization.contacts.VacanciesScreenLocalization
import localization.contacts.VacanciesSlotLocalization
import localization.contacts.WebimChatLocalization
import app.serialization2.LoadingAnimationLocalization
import localization.maps.MapsLocalization
import localization.maps.MapsSearchLocalization
import localization.ObteRixLocalization
import localization.CabinetLocalization
import localization.ChangeGenderSlotLocalization
import localization.ChangeMainContactLocalization
import localization.ChangePasswordLocalization
import localization.DeleteProfileLocalization
import localization.BraviLinLocalization
import localization.GuestLocalization
import localization.LegalInformationLocalization
import localization.LotteryTicketsLocalization
import localization.GalvenorRanksLocalization
import localization.NotificationsLocalization
import localization.ProfileLocalization
import localization.ProfileMessagesLocalization
import localization.QrLocalization
import localization.RanksDetailsLocalization
import localization.ReferralBannerLocalization
import localization.ReferralCodeLocalization
import localization.SelectDeleteReasonLocalization
import order.localization.CallbackLocalization
import order.localization.CartInfoLocalization
import order.localization.ChangeLocalization
import order.localization.CommentLocalization
import order.localization.DataModel
import order.localization.DeliveryPriceRulesLocalization
import order.localization.LastOrderLocalization
import order.localization.OrderButtonLocalization
import order.localization.OrderCardLocalization
import order.localization.OrderCompleteErrorLocalization
import order.localization.OrderCompleteSuccessLocalization
import order.localization.OrderCreatingLocalization
import order.localization.OrderHistoryDetailsLocalization
import order.localization.OrderHistoryLocalization
import order.localization.OrderOnlinePaymentLocalization
import order.localization.OrderOnlinePaymentProcessingLocalization
import order.localization.OrderStatusLocalization
import order.localization.OrderSumLocalization
import order.localization.OrderTimeLocalization
import order.localization.OrderTimeMonthsLocalization
import order.localization.OrderToolbarLocalization
import order.localization.PartialPayLocalization
import order.localization.PaymentMethodLocalization
import order.localization.PersonCountLocalization
import order.localization.PointsHistoryLocalization
import order.localization.ZenmeVelLocalization
import order.localization.ReceiveCheckMethodLocalization
import order.localization.RecipientLocalization
import order.localization.ShortDaysOfWeekLocalization
import solvelio.ProductComboLocalization
import solvelio.ProductConstructorLocalization
import solvelio.ProductDefaultLocalization
import solvelio.ProductMacrosLocalization
import solvelio.ProductModifiersLocalization
import solvelio.ProductSlotLocalization
import solvelio.ProductsContainingSolveLio

/**
 * Each constructor property is a required section with no default value. Under
 * kotlinx.serialization, every property name must therefore appear as a key in the decoded input,
 * or decoding fails with a missing-field error. The property names, not the type names, are the
 * keys, because no SerialName is applied. Every section type must have its own serializer for this
 * class to compile. Since it is a data class, copy(cart = ...) replaces one section and keeps the
 * rest. Adding a section means adding its key to every payload decoded here, or giving the new
 * property a default.
 */
@Serializable
data class Localization(
    val errorScreen: ErrorScreenLocalization,
    val navigation: BottomNavigationLocalization,
    val auth: DeprecatedAuthLocalization,
    val authPrivacy: AuthPrivacyLocalization,
    val authTitles: AuthTitlesLocalization,
    val authLogin: AuthLoginLocalization,
    val authPhone: AuthPhoneLocalization,
    val authCode: AuthCodeLocalization,
    val passwordChange: ChangePasswordLocalization,
    val menu: MenuLocalization,
    val orderDestination: OrderDestinationLocalization,
    val restaurantSelect: RestaurantSelectLocalization,
    val addressForm: AddressFormLocalization,
    val orderTime: OrderTimeLocalization,
    val callback: CallbackLocalization,
    val cartInfo: CartInfoLocalization,
    val comment: CommentLocalization,
    val paymentMethod: PaymentMethodLocalization,
    val recipient: RecipientLocalization,
    val deliveryPriceRules: DeliveryPriceRulesLocalization,
    val orderToolbar: OrderToolbarLocalization,
    val orderSum: OrderSumLocalization,
    val orderTimeMonths: OrderTimeMonthsLocalization,
    val shortDaysOfWeek: ShortDaysOfWeekLocalization,
    val search: SearchLocalization,
    val cart: CartLocalization,
    val clearCart: ClearCartLocalization,
    val cartAdditionalProducts: CartAdditionalProductsLocalization,
    val productMacros: ProductMacrosLocalization,
    val productDefault: ProductDefaultLocalization,
    val loadingAnimation: LoadingAnimationLocalization,
    val maps: MapsLocalization,
    val mapsSearch: MapsSearchLocalization,
    val slotProduct: ProductSlotLocalization,
    val productConstructor: ProductConstructorLocalization,
    val comboProduct: ProductComboLocalization,
    val productModifiers: ProductModifiersLocalization,
    val appMessages: AppMessagesLocalization,
    val orderHistoryDetails: OrderHistoryDetailsLocalization,
    val orderHistory: OrderHistoryLocalization,
    val orderCard: OrderCardLocalization,
    val orderButton: OrderButtonLocalization,
    val partialPay: PartialPayLocalization,
    val orderStatus: OrderStatusLocalization,
    val lastOrder: LastOrderLocalization,
    val cabinet: CabinetLocalization,
    val profile: ProfileLocalization,
    val changeGenderSlot: ChangeGenderSlotLocalization,
    val guest: GuestLocalization,
    val pointsHistory: PointsHistoryLocalization,
    val ranksDetails: RanksDetailsLocalization,
    val galvenorRanks: GalvenorRanksLocalization,
    val authErrors: AuthErrorsLocalization,
    val profileEditMessages: ProfileMessagesLocalization,
    val selectDeleteReason: SelectDeleteReasonLocalization,
    val changeMainContact: ChangeMainContactLocalization,
    val formatter: Formatter,
    val obteRix: ObteRixLocalization,
    val braviLin: BraviLinLocalization,
    val referralBanner: ReferralBannerLocalization,
    val referralCode: ReferralCodeLocalization,
    val legalInformation: LegalInformationLocalization,
    val notifications: NotificationsLocalization,
    val ixnoRel: IxnoRelLocalization,
    val cartPoints: CartPointsLocalization,
    val cartPromo: CartPromoLocalization,
    val galvoNix: GalvoNixLocalization,
    val galvoNixScreen: GalvoNixScreenLocalization,
    val deleteProfile: DeleteProfileLocalization,
    val stocks: StocksLocalization,
    val change: ChangeLocalization,
    val contacts: ContactsPageLocalization,
    val reservation: ReservationSlotLocalization,
    val partnership: PartnershipSlotLocalization,
    val events: RestaurantEventsLocalization,
    val reviews: ReviewsScreenLocalization,
    val newReview: NewReviewLocalization,
    val vacancies: VacanciesScreenLocalization,
    val vacanciesSlot: VacanciesSlotLocalization,
    val changeProduct: ChangeSolveLio,
    val personCount: PersonCountLocalization,
    val giftMultiple: GiftMultipleLocalization,
    val receiveCheckMethod: ReceiveCheckMethodLocalization,
    val deliveryZone: DeliveryZoneLocalization,
    val pickupTerminalSelector: PickupTerminalSelectorLocalization,
    val zenmeVel: ZenmeVelLocalization,
    val qrAuth: QRAuthLocalization,
    val ourRestaurants: OurRestaurantsLocalization,
    val qr: QrLocalization,
    val productsContainingProduct: ProductsContainingSolveLio,
    val orderCreating: OrderCreatingLocalization,
    val orderCompleteSuccess: OrderCompleteSuccessLocalization,
    val orderCompleteError: OrderCompleteErrorLocalization,
    val orderOnlinePayment: OrderOnlinePaymentLocalization,
    val orderOnlinePaymentProcessing: OrderOnlinePaymentProcessingLocalization,
    val courierOnMap: CourierOnMapLocalization,
    val lotteryTickets: LotteryTicketsLocalization,
    val inHall: DataModel,
    val webimChat: WebimChatLocalization,
) {

    // Builds the price string by literal, case-sensitive substitution into formatter.priceFormat:
    // every %CURRENCY becomes menu.pointsSign, then every %PRICE becomes the number text. Example:
    // with priceFormat "%PRICE %CURRENCY", pointsSign "B" and formatNumber returning "1 250" for
    // 1250.0, the result is "1 250 B". The sign is inserted first, so a sign that itself contained
    // %PRICE would also be replaced by the number. If the template lacks a placeholder, that
    // substitution does nothing. No rounding happens here beyond what formatNumber does.
    fun formatPricePrefixed(price: Double): String =
        formatter.priceFormat
            .replace("%CURRENCY", menu.pointsSign)
            .replace("%PRICE", formatNumber(value = price, formatter = formatter.priceNumberFormat))

    // Uses the same template and number formatting as formatPricePrefixed; the only difference is
    // that %CURRENCY takes menu.currencySign. Example: with template "%CURRENCY%PRICE",
    // currencySign "$", and 9.5 formatted as "9.50", the result is "$9.50". Whether the sign lands
    // before or after the number depends only on the template in formatter.priceFormat, not on
    // which method is called.
    fun formatPriceSuffixed(price: Double): String =
        formatter.priceFormat
            .replace("%CURRENCY", menu.currencySign)
            .replace("%PRICE", formatNumber(value = price, formatter = formatter.priceNumberFormat))

    // Uses formatter.weightFormatter as the template, putting menu.weightSign into %GRAMS and the
    // number into %WEIGHT. The number passes through formatter.priceNumberFormat, so weights share
    // whatever number format prices use. Example: with template "%WEIGHT %GRAMS", weightSign "g",
    // and 350.0 rendered as "350", the result is "350 g". The weight is inserted as given, with no
    // unit conversion, so callers must pass it already in the unit the sign names.
    fun formatWeight(weight: Double): String =
        formatter.weightFormatter
            .replace("%GRAMS", menu.weightSign)
            .replace("%WEIGHT", formatNumber(value = weight, formatter = formatter.priceNumberFormat))

    // The empty companion lets other code declare extension functions and properties on
    // Localization.Companion and call them as Localization.name(...).
    companion object
}

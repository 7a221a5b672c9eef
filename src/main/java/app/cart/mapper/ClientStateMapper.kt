/*
 * Turns the server's client state into the app's ClientState model: toClientState builds the top
 * level and hands each nested DTO to a private converter for order data, services, the cart and
 * its lines, product details and order-time limits. Numeric codes become enums by lookup, and a
 * code with no match falls back to a default or to null instead of failing. Schedules are decoded
 * in two steps: the config type is chosen first, then each day's raw JSON is decoded in the shape
 * that type needs.
 */
package app.cart.mapper

import app.cart.dto.CartDto
import app.cart.dto.CartProductDetailDto
import app.cart.dto.CartProductDto
import app.cart.dto.ClientStateDto
import app.cart.dto.DateDetailsDto
import app.cart.dto.LimitOrderPeriodDto
import app.cart.dto.ScheduledDto
import app.cart.dto.ServiceDto
import app.cart.dto.StateOrderDataDto
import app.cart4.AsapAvailability
import app.cart4.Cart
import app.cart4.CartProduct
import app.cart4.CartProductDetail
import app.cart4.CartProductModifier
import app.cart4.CartProductOption
import app.cart4.CartProductSlot
import app.cart4.ClientState
import app.cart4.ClientStateMessage
import app.cart4.DateDetails
import app.cart4.DeliveryPaymentInfo
import app.cart4.GiftType
import app.cart4.HoursConfig
import app.cart4.LimitOrderPeriod
import app.cart4.PeriodsConfig
import app.cart4.Promo
import app.cart4.ScheduleConfigType
import app.cart4.ScheduleDate
import app.cart4.Scheduled
import app.cart4.SelectedDeliveryAddress
import app.cart4.SelectedInHall
import app.cart4.Service
import app.cart4.StateOrderData
import app.dto2.ImageDto
import app.dto2.PriceDto
import app.order3.FulfillmentType
import app.order3.NotificationImportance
import app.order3.Price
import inapp.action.MediaAction
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import order.CallbackStateNotSelected
import order.CallbackStateSelected
import order.PaymentType
import order.ReceiptSendType

/**
 * The client state as the server sends it (client/state) turned into the app's model. The codes
 * are those clientstate.CartRepositoryImpl sends: the order type is the FulfillmentType ordinal,
 * payment and receipt types their numeric codes, a delivery time of 0 means none.
 */
fun ClientStateDto.toClientState(): ClientState = ClientState(
    mobileStateSource = mobileStateSource,
    hash = hash,
    version = version,
    promo = Promo(promo.promoCode, promo.isPromoApplied, promo.errorMessages.map { it.text }),
    selectedSelfServiceTerminalId = selectedSelfServiceTerminalId,
    orderType = orderType?.let { FulfillmentType.entries.getOrNull(it) } ?: FulfillmentType.UNSELECTED,
    isUserOrderedCallback = if (userOrderedCallback == true) CallbackStateSelected else CallbackStateNotSelected,
    // A blank terminal means no address is chosen (cart/addressChange with blank fields clears it)
    selectedDeliveryAddress = selectedDeliveryAddress.takeIf { it.terminalId.isNotBlank() }?.let {
        // The arguments are positional, so their order must follow SelectedDeliveryAddress's
        // parameters; swapping two fields of the same type would still compile and mix up the
        // address.
        SelectedDeliveryAddress(
            it.cityId, it.districtId, it.departmentId, it.terminalId, it.street, it.addressString,
            it.house, it.corpus, it.doorway, it.floor, it.apartment, it.intercom
        )
    },
    stateOrderData = stateOrderData.toStateOrderData(),
    messages = messages.map { ClientStateMessage(it, NotificationImportance.Default) },
    isInvalid = invalid,
    cart = cart.toCart(),
    recommendationsList = recommendationsList,
    priorityService = priorityService.toService(),
    serviceFee = serviceFee.toService(),
    deliveryPaymentInfo = deliveryPaymentInfo.let {
        // The arguments are positional, like the address above, so their order must match
        // DeliveryPaymentInfo's parameters.
        DeliveryPaymentInfo(
            it.freeDelivery, it.deliveryCost, it.modifiedDeliveryCost, it.minSum,
            it.changedMinSumByRule, it.cancelMinCost, it.needForFreeDelivery, it.modifiedMinSum
        )
    },
    finalCalculatePrice = finalCalculatePrice,
    delayTimeSec = delayTimeSec,
    averageTimeSec = averageTimeSec,
    clientStateMessages = messages2?.let { ArrayList(it) },
    limitOrderPeriod = limitOrderPeriod?.toLimitOrderPeriod(),
    availablePaymentTypes = availablePaymentTypes.orEmpty(),
    selectedInHall = selectedInHall.takeIf { it.terminalId.isNotBlank() }
        ?.let { SelectedInHall(it.tableNumber, it.terminalId) },
)

/**
 * Absent texts become empty strings, so only the gratuity, person count, recipient and source can
 * still be null.
 */
private fun StateOrderDataDto.toStateOrderData() = StateOrderData(
    name = name.orEmpty(),
    isDeliverRightNow = deliverRightNow,
    paymentType = when (paymentType) {
        // Only codes 1, 2, 3 and 9 are known; any other, such as 4, leaves the payment type null.
        1 -> PaymentType.CASH
        2 -> PaymentType.CARD
        3 -> PaymentType.CARD_ONLINE
        9 -> PaymentType.SBP
        else -> null
    },
    gratuity = gratuity,
    deliveryTime = deliveryTime.takeIf { it != 0L },
    comment = comment.orEmpty(),
    email = email.orEmpty(),
    phone = phone.orEmpty(),
    change = change.orEmpty(),
    personCount = personCount,
    receiptSendType = when (receiptSendType) {
        // Only codes 0 to 3 are known; 5, for example, leaves the receipt type null.
        0 -> ReceiptSendType.DEFAULT
        1 -> ReceiptSendType.SMS
        2 -> ReceiptSendType.EMAIL
        3 -> ReceiptSendType.PRINT
        else -> null
    },
    receiptRecipient = receiptRecipient,
    source = source,
)

/**
 * Priority service and service fee share this shape.
 */
private fun ServiceDto.toService() = Service(cost, active)

/**
 * The five amounts are positional, so their order must match Price's parameters.
 */
private fun PriceDto.toPrice() = Price(amount, withDiscount, tax, toConsider, toConsiderWithDiscount)

/**
 * The image keeps its domain and path.
 */
private fun ImageDto.toMediaAction() = MediaAction(domain, path)

/**
 * The lines are copied into a new ArrayList. A missing hasAnyPriceModifier counts as false.
 */
private fun CartDto.toCart() = Cart(
    toPayWithMoney.toPrice(),
    toPayWithPoints.toPrice(),
    toPayWithPartialPayPoints.toPrice(),
    partialPayPoints,
    pointsAccrual,
    forbidden,
    multipleGiftsAvailable,
    multipleGiftsInCart,
    hasAnyPriceModifier == true,
    ArrayList(content.map { it.toCartProduct() }),
    minOrderDate,
    maxOrderDate,
    limitOrderPeriod?.toLimitOrderPeriod(),
)

/**
 * Builds one cart line. Its slots refer back to the line's own modifiers.
 */
private fun CartProductDto.toCartProduct(): CartProduct {
    // This list is built once, so each slot holds the same modifier objects as the line.
    val productModifiers = modifiers.map { CartProductModifier(it.id, it.name, it.count) }
    // A positionType outside GiftType's range, such as -1, falls back to GiftType.DEFAULT. A
    // missing removed flag counts as false.
    return CartProduct(
        id = id,
        productId = productId,
        optionId = optionId,
        modifiers = productModifiers,
        // A slot names its modifiers by id; they are the product's modifiers with those ids
        slots = slots.map { slot ->
            CartProductSlot(slot.id, ArrayList(productModifiers.filter { it.id in slot.modifiers }), slot.name)
        },
        free = free,
        isAllowCourier = allowCourier,
        isAllowPickup = allowPickup,
        isAllowInHall = allowInHall,
        isFixedCount = fixedCount,
        fullPrice = fullPrice,
        price = price.toPrice(),
        priceInPoints = priceInPoints.toPrice(),
        count = count,
        removed = removed == true,
        groupId = groupId,
        isForbidden = forbidden,
        forbiddenReason = forbiddenReason,
        customTextForSaleInfo = customTextForSaleInfoInCart,
        name = name,
        productComposition = productComposition,
        cartProductDetail = cartProductDetail.toCartProductDetail(),
        cartItemType = GiftType.entries.getOrNull(positionType) ?: GiftType.DEFAULT,
        noOrderTypeReasonText = noOrderTypeReasonText,
    )
}

/**
 * The options map is rebuilt as a LinkedHashMap, which keeps the server's key order. Missing
 * removable ingredients stay null.
 */
private fun CartProductDetailDto.toCartProductDetail() = CartProductDetail(
    imageNormal = normalImage.toMediaAction(),
    imageSmall = smallImage.toMediaAction(),
    id = id,
    price = price,
    imageThumbnail = thumbnailImage.toMediaAction(),
    description = description,
    options = options.mapValuesTo(LinkedHashMap()) { (_, option) -> CartProductOption(option.name, option.description) },
    isCombine = isCombine,
    typeOfCombine = typeOfCombine,
    isBigConstructor = isBigConstructor,
    active = active,
    inStopList = inStopList,
    removableIngredients = removableIngredients?.let { ArrayList(it) },
)

/**
 * Combines ASAP availability with the converted schedule.
 */
private fun LimitOrderPeriodDto.toLimitOrderPeriod() = LimitOrderPeriod(
    AsapAvailability(asap.available, asap.enabledBySettings),
    schedules.toScheduled(),
)

/**
 * One serializer decodes the date entries in both schedule shapes.
 */
private val dateSerializer = DateDetailsDto.Companion.DateDetailsDtoSerializer

/**
 * Only the date is kept, converted to a Long.
 */
private fun DateDetailsDto.toDateDetails() = DateDetails(date.toLong())

/**
 * Builds the schedule: each day is decoded in the shape its config type needs, and the week data
 * is copied with its values simplified.
 */
private fun ScheduledDto.toScheduled(): Scheduled {
    // The when below has two branches, so an index outside them, such as -1 or 2, falls back to
    // HOURS_WITH_MINUTES.
    val configType = ScheduleConfigType.entries.getOrNull(type) ?: ScheduleConfigType.HOURS_WITH_MINUTES
    // ignoreUnknownKeys lets date objects carry fields DateDetailsDto lacks without failing the
    // decode.
    val json = Json { ignoreUnknownKeys = true }
    // A LinkedHashMap keeps the days in the order the server sent them.
    val dates = LinkedHashMap<String, Any>()
    for ((day, times) in schedule) {
        // If a day's JSON does not fit the chosen shape, decodeFromJsonElement throws, and the
        // whole conversion fails.
        dates[day] = when (configType) {
            // Two levels: for example {"10": {"30": date}} becomes hour 10, minute 30, mapped to
            // its DateDetails.
            ScheduleConfigType.HOURS_WITH_MINUTES -> HoursConfig(
                json.decodeFromJsonElement(
                    MapSerializer(String.serializer(), MapSerializer(String.serializer(), dateSerializer)), times
                ).mapValuesTo(LinkedHashMap()) { (_, minutes) ->
                    minutes.mapValuesTo(LinkedHashMap()) { (_, date) -> date.toDateDetails() }
                }
            )
            // One level: each period key maps straight to its DateDetails.
            ScheduleConfigType.PERIODS -> PeriodsConfig(
                json.decodeFromJsonElement(MapSerializer(String.serializer(), dateSerializer), times)
                    .mapValuesTo(LinkedHashMap()) { (_, date) -> date.toDateDetails() }
            )
        }
    }
    // Week days keep a string or a "from"/"to" map; any other shape stays as sent (the picker rejects it).
    val week = data.mapValues { (_, day) ->
        when (day) {
            is JsonNull -> null
            is JsonPrimitive -> if (day.isString) day.content else day
            is JsonObject -> day.mapValues { (_, bound) -> (bound as? JsonPrimitive)?.contentOrNull }
            else -> day
        }
    }
    // The dates map goes in wrapped in a ScheduleDate, beside the simplified week.
    return Scheduled(enabledBySettings, configType, ScheduleDate(dates), week)
}

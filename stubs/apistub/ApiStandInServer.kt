// Stand-in for the restaurant's HTTP API, which can't be had here. It answers only the endpoints
// that the compiled code calls, from its own in-memory state and the request, on a free loopback
// port.
package apistub

import app.configuration.dto.ImageSizesDto
import app.configuration.dto.VueSettingsDto
import app.sites.SiteConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ApiStandInServer(val apiKey: String = "stand-in-key") {

    private class Feedback(
        val id: String,
        val subject: String,
        val name: String,
        val caption: String,
        val date: Long,
        val rating: Int,
        val text: String,
    )

    /** One terminal of the restaurant; [pickup] is whether it takes pickup orders. */
    class Terminal(val id: String, val name: String, val address: String, val pickup: Boolean, val tables: Int = 0) {
        /** Whether the terminal works now; an inactive one is named in `api/json/unavailableTerminalsMessage`. */
        var active = true
        /** The terminal's opening hours, "HH:mm-HH:mm"; the client state's order slots are made from them. */
        var workTime = "10:00-22:00"
    }

    /** The restaurant's terminals (`api/json/terminals`). */
    val terminals = mutableListOf(
        Terminal("t1", "Central", "Main st. 1", pickup = true, tables = 12),
        Terminal("t2", "Kitchen", "Depot rd. 5", pickup = false),
        Terminal("t3", "Harbour", "Pier 3", pickup = true),
    )

    /** The delivery areas of the restaurant (`api/json/dalleMex`), id to name; none means no delivery. */
    val deliveryAreas = linkedMapOf("a1" to "Centre", "a2" to "North")

    /** The rules of a delivery area: orders from [minSum], delivered for [price], free from [freeFrom]. */
    class DeliveryRules(val minSum: Double, val price: Double, val freeFrom: Double)

    /** Each delivery area's rules, by area id; a delivery order pays by those of its address's area. */
    val deliveryAreaRules = mutableMapOf("a1" to DeliveryRules(500.0, 150.0, 2000.0), "a2" to DeliveryRules(500.0, 150.0, 2000.0))

    /**
     * The outer ring of each delivery area's polygon, [latitude, longitude] points; an area without
     * one has no polygon. Centre lies around the terminals, North just above it.
     */
    val deliveryAreaRings = mutableMapOf(
        "a1" to listOf(listOf(55.70, 37.55), listOf(55.80, 37.55), listOf(55.80, 37.70), listOf(55.70, 37.70)),
        "a2" to listOf(listOf(55.80, 37.55), listOf(55.90, 37.55), listOf(55.90, 37.70), listOf(55.80, 37.70)),
    )

    /** One vacancy of the restaurant; [active] is whether it takes answers. */
    class Vacancy(val id: String, val title: String, val pay: String, val active: Boolean = true)

    /** The restaurant's vacancies (`api/json/vacancies`). */
    val vacancies = mutableListOf(
        Vacancy("v1", "Cook", "1000"),
        Vacancy("v2", "Courier", "800"),
    )

    /** The restaurant's social networks (`api/json/socialnetworks`), network name to link. */
    val socialNetworks = linkedMapOf("vk" to "https://vk.example/r1", "instagram" to "https://instagram.example/r1")

    /** One block of the legal texts (`api/json/getstatictexts`): its title and paragraphs. */
    class LegalBlock(val title: String, val paragraphs: List<String>)

    /** The legal texts by block (offer, paymentRules, personalData); a missing block makes the answer an error. */
    val legalBlocks = linkedMapOf(
        "offer" to LegalBlock("Public offer", listOf("The restaurant sells food.", "Orders are paid on delivery or online.")),
        "paymentRules" to LegalBlock("Payment rules", listOf("Cards are paid through the bank's page.")),
        "personalData" to LegalBlock("Personal data", listOf("The phone is kept for orders only.")),
    )

    /** The requisites of the restaurant's company (`api/json/getstatictexts`), title to text. */
    val legalRequisites = linkedMapOf("Company" to "Restaurant Ltd", "Address" to "Main st. 1")

    /** One hall (restaurant) of the chain, as `api/json/hallsV2` lists it. */
    class Hall(val id: String, val title: String, val address: String, val phones: List<String>, val reservation: Boolean)

    /** The chain's halls (`api/json/hallsV2`). */
    val halls = mutableListOf(
        Hall("h1", "Springfield", "Main st. 1", listOf("+70000000010"), reservation = true),
        Hall("h2", "Shelbyville", "Pier 3", listOf("+70000000020", "+70000000021"), reservation = false),
    )

    /** The answers to vacancies received, each as the fields the app sent. */
    val vacancyAnswers = mutableListOf<Map<String, String>>()

    private val subjects = linkedMapOf("1" to "Food", "2" to "Delivery", "3" to "Service")
    private val feedbacks = mutableListOf<Feedback>()

    /** The language overrides (`api/json/languageoverride`): language to section to key to text. */
    val languageOverrides = linkedMapOf<String, MutableMap<String, MutableMap<String, String>>>()

    /** The sessions issued (`api/json/newssid`), in order. */
    val sessions = mutableListOf<String>()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /**
     * The app settings (`api/json/vue-settings`): the switches that show the app's features on (menu
     * search and tag filter, profile fields and notification switches, reviews, reservation and
     * vacancy fields, receipt channels, payment icons) and the partnership block; the others off
     * (false, 0, empty or null) until set.
     */
    val vueSettings: MutableMap<String, JsonElement> = VueSettingsDto.serializer().descriptor.let { d ->
        (0 until d.elementsCount).associateTo(linkedMapOf()) { d.getElementName(it) to offValue(d.getElementDescriptor(it)) }
    }.apply {
        listOf(
            "menuEnableSearch", "enableMenuTagFilter", "cabinetShowBDay", "cabinetShowEmail", "cabinetShowGender",
            "cabinetShowName", "cabinetShowSurname", "cabinetShowNotifyEmail", "cabinetShowNotifySms",
            "cabinetNotifyEmailRequired", "cabinetNotifySmsRequired",
            "feedbackList", "feedbackButton", "feedbackRating", "feedbackImage", "feedbackCityIsNeeded", "feedbackTerminalIsNeeded",
            "hallsCommentEnabled", "hallsEmailEnabled", "hallsPersonCountEnabled", "vacanciesShowBirthday",
            "paymentIconsA", "paymentIconsB", "paymentIconsC", "paymentIconsD", "paymentIconsE",
            "showAverageDeliveryTimeDelayedWarning",
        ).forEach { put(it, JsonPrimitive(true)) }
        put("personCountMax", JsonPrimitive(10)); put("averageDeliveryTimeDelayThreshold", JsonPrimitive(30))
        // E-mail (1) and SMS (2)
        put("receiptSendTypes", JsonArray(listOf(1, 2).map { buildJsonObject { put("Type", it); put("SortWeight", it) } }))
        // The contacts page shows the partnership card while a Partnership block is listed
        put("componentBlocks", buildJsonArray {
            add(buildJsonObject {
                put("ID", "b1"); put("Type", "Partnership"); put("Title", "Partnership"); put("Text", "Open a restaurant with us")
                put("Image", menuImage("b1"))
            })
        })
    }

    /** The image sizes (`api/json/imagessizes`): width and height in pixels, 1 by 1 until set. */
    val imageSizes: MutableMap<String, Pair<Int, Int>> = ImageSizesDto.serializer().descriptor.let { d ->
        (0 until d.elementsCount).associateTo(linkedMapOf()) { d.getElementName(it) to (1 to 1) }
    }

    /** The client state (`client/state`): order type, terminals, address, order data, services. */
    private class ClientStateRecord {
        var orderType = 3
        var mobileStateSource = false
        var terminalId = ""
        var address: Map<String, String> = emptyMap()
        var inHall: Pair<Int, String>? = null
        var callback: Boolean? = null
        val orderData = linkedMapOf<String, String>()
        var serviceFee = false
        var priorityService = false
        /** What the service fee and the priority service cost while they are on. */
        val serviceFeePrice = 50
        val priorityServicePrice = 100
    }

    private val clientState = ClientStateRecord()

    /** The order type the client state holds now (a FulfillmentType ordinal). */
    val clientStateOrderType: Int get() = synchronized(this) { clientState.orderType }
    /** The client state's order data as the app set it (`cart/setOrderData`), its payment type among them. */
    val clientStateOrderData: Map<String, String> get() = synchronized(this) { clientState.orderData.toMap() }

    /** The messages the client state carries for the client (a closed terminal, a changed price...). */
    val clientMessages = mutableListOf<String>()

    /** The address the app's API configuration points at while this server runs. */
    val siteConfig: SiteConfig
        get() = SiteConfig("http", "${server.address.address.hostAddress}:${server.address.port}")

    fun start(): ApiStandInServer {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        // The bank's page is opened by the payment web view, without the app's key
        if (exchange.requestMethod == "GET" && exchange.requestURI.path.startsWith("/pay/")) {
            return payPage(exchange, exchange.requestURI.path.removePrefix("/pay/"))
        }
        if (exchange.requestHeaders.getFirst("Api-Key") != apiKey) {
            return reply(exchange, 401, null)
        }
        // A multipart form (one with file parts) is read by its parts' names, a file as its text
        val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
        val form = if (exchange.requestMethod == "GET") emptyMap() else exchange.requestBody.readBytes().decodeToString()
            .let { if (boundary.isEmpty()) parseForm(it) else parseMultipart(it, boundary) }
        val answer: JsonElement? = synchronized(this) {
            when (exchange.requestMethod + " " + exchange.requestURI.path) {
                "GET /api/json/feedbackssubjects" -> buildJsonArray {
                    subjects.forEach { (id, title) -> add(buildJsonObject { put("ID", id); put("Title", title) }) }
                }
                // The app sends the page of a GET as request headers
                "GET /api/json/feedbackV2" -> {
                    val count = exchange.requestHeaders.getFirst("count")?.toIntOrNull() ?: feedbacks.size
                    val skip = exchange.requestHeaders.getFirst("skip")?.toIntOrNull() ?: 0
                    buildJsonObject {
                        put("Items", JsonArray(feedbacks.drop(skip).take(count).map { it.toJson() }))
                        put("Count", feedbacks.size)
                    }
                }
                "POST /ajax/feedbacksendV2" -> addFeedback(form)
                "GET /api/json/vue-settings" -> JsonObject(vueSettings.toMap())
                "GET /api/json/imagessizes" -> JsonObject(imageSizes.mapValues { (_, size) ->
                    val (width, height) = size
                    buildJsonObject { put("Height", height); put("Width", width); put("RAspectRatio", width.toDouble() / height) }
                })
                "GET /api/json/terminals" -> JsonArray(terminals.map { it.toJson() })
                "GET /api/json/restaurant" -> JsonObject(restaurants.associate { it.id to it.toJson() })
                "GET /api/json/restaurantsettings" -> restaurantSettings.getOrPut(restaurantId) { RestaurantSettingsRecord() }.toJson()
                "GET /api/json/dalleMex" -> buildJsonObject {
                    put("EnableDeliveryCourier", deliveryAreas.isNotEmpty())
                    put("EnableSelfService", terminals.any { it.pickup })
                    put("EnableInHall", terminals.any { it.tables > 0 })
                    put("DeliveryAreas", JsonArray(deliveryAreas.map { (id, name) ->
                        buildJsonObject { put("ID", id); put("Name", name); put("MinDeliveryPrice", deliveryAreaRules.getValue(id).minSum.toInt().toString()); put("Color", "#3366FF") }
                    }))
                }
                // The app sends the language as a request header
                "GET /api/json/languageoverride" -> JsonObject(
                    languageOverrides[exchange.requestHeaders.getFirst("lang")].orEmpty()
                        .mapValues { (_, texts) -> JsonObject(texts.mapValues { JsonPrimitive(it.value) }) }
                )
                "GET /api/json/newssid" -> JsonPrimitive("ssid-${sessions.size + 1}".also { sessions += it })
                "GET /api/json/birthday-presents" -> birthdayPresentsAnswer()
                "GET /client/state" -> clientStateJson()
                "POST /api/json/setStateSource" -> JsonPrimitive("ok").also { clientState.mobileStateSource = true }
                "GET /cart/orderType" -> exchange.requestHeaders.getFirst("orderType")?.toIntOrNull().let { type ->
                    if (type == null || type !in 0..3) envelope(null, 1, "unknown order type") else
                        cartChanged(clientState.orderType != type).also { clientState.orderType = type }
                }
                "POST /cart/addressChange" -> changeAddress(form)
                "GET /cart/setOrderData" -> cartChanged(true).also {
                    orderDataKeys.forEach { key -> exchange.requestHeaders.getFirst(key)?.let { clientState.orderData[key] = it } }
                }
                "GET /cart/setCallbackState" -> cartChanged(false).also {
                    clientState.callback = exchange.requestHeaders.getFirst("callbackState") == "true"
                }
                "POST /cart/addServiceFee" -> service(exchange, 50) { clientState.serviceFee = it }
                "POST /cart/priorityService" -> service(exchange, 100) { clientState.priorityService = it }
                // The cart's changes take their fields from the form and the query string
                "POST /cart/addProduct" -> addProduct(form + parseForm(exchange.requestURI.rawQuery.orEmpty()))
                "POST /cart/updateProduct", "POST /cart/removeProduct", "POST /cart/restoreProduct" ->
                    changeCartLine(exchange.requestURI.path.substringAfterLast('/'), form + parseForm(exchange.requestURI.rawQuery.orEmpty()))
                // The app sends the promo code in the query string
                "POST /cart/activePromo" -> activatePromo(parseForm(exchange.requestURI.rawQuery.orEmpty())["promo"].orEmpty())
                "POST /cart/disablePromo" -> promoJson(null).also { appliedPromo = null }
                "GET /cart/removeCartContent" -> JsonPrimitive(true).also {
                    cart.removeAll { exchange.requestHeaders.getFirst("onlyUnavailable") != "true" || menuProduct(it.product) == null }
                }
                "GET /api/json/socialnetworks" -> JsonArray(socialNetworks.map { (name, link) ->
                    buildJsonObject { put("Link", link); put("SocialNetworkName", name) }
                })
                "GET /api/json/getstatictexts" -> legalTexts()
                "GET /api/json/hallsV2" -> JsonArray(halls.map { it.toJson() })
                "GET /api/json/vacancies" -> JsonArray(vacancies.map { it.toJson() })
                // The app sends the answer's fields in the query string
                "POST /ajax/send/answer/vacancy" -> addVacancyAnswer(form + parseForm(exchange.requestURI.rawQuery.orEmpty()))
                "POST /ajax/send/answer/partneroffer" -> addFormAnswer(partnerOffers, form)
                "POST /ajax/send/answer/tableReservation" -> addFormAnswer(tableReservations, form)
                "POST /api/json/user/verifyMainContactV3" -> sendCode(form)
                "POST /api/json/user/register", "POST /api/json/user/resetPassword" -> checkCode(form)
                "POST /api/json/user/changeMainContact" -> changeMainContact(form)
                "POST /api/json/user/logInV3" -> logIn(form)
                "GET /api/json/qrAuthorizationCode" -> qrAuthorizationCode()
                // The app sends the flag as a request header
                "GET /ajax/loguot" -> JsonPrimitive("ok").also { signedIn.clear() }
                "GET /api/json/cities" -> cities()
                "GET /api/json/menu/availableFilters" -> availableFilters()
                "GET /api/json/unavailableTerminalsMessage" -> unavailableTerminalsMessage()
                // The app sends the order id in the query string
                "POST /api/json/order" -> orderDetails(parseForm(exchange.requestURI.rawQuery.orEmpty())["id"])
                "POST /api/json/repeatOrder" -> repeatOrder(parseForm(exchange.requestURI.rawQuery.orEmpty())["order"])
                "GET /api/json/menu/groups" -> JsonArray(menuGroups.map { it.toJson() })
                // The app sends the product id as a request header, and the ids of several products
                // in the form as Ids[0], Ids[1], ...
                "GET /api/json/menu/product" -> exchange.requestHeaders.getFirst("productId").let { id ->
                    menuOf(exchange).firstOrNull { it.id == id }?.toJson() ?: envelope(null, 1, "unknown product $id")
                }
                // The app sends the constructor's and the combo's id as request headers
                "GET /api/json/menu/constructor" -> exchange.requestHeaders.getFirst("constructorId").let { id ->
                    menuConstructors.firstOrNull { it.id == id }?.toJson() ?: envelope(null, 1, "unknown constructor $id")
                }
                "GET /api/json/menu/slot" -> exchange.requestHeaders.getFirst("slotId").let { id ->
                    menuCombos.firstOrNull { it.id == id }?.toJson() ?: envelope(null, 1, "unknown combo $id")
                }
                "GET /api/json/menu/related" -> related()
                // The products that contain a product: the combos with it in one of their slots
                "GET /api/json/menu/productsContainingProduct" -> exchange.requestHeaders.getFirst("productId").let { id ->
                    JsonArray(menuCombos.filter { combo -> combo.slots.any { id in it.products } }.map { it.toJson() })
                }
                "POST /api/json/menu/product" -> JsonArray(
                    form.filterKeys { it.startsWith("Ids[") }.values.mapNotNull { id -> menuOf(exchange).firstOrNull { it.id == id }?.toJson() }
                )
                // The app sends the search text (or the tag and sticker ids) as request headers
                "GET /api/json/menu/find" -> findProducts(
                    menuOf(exchange),
                    exchange.requestHeaders.getFirst("text"),
                    exchange.requestHeaders.getFirst("tagsIds"),
                    exchange.requestHeaders.getFirst("stickersIds"),
                )
                "POST /ajax/sendOrderV3" -> sendOrder()
                "GET /api/json/processing" -> processOrder(exchange.requestHeaders.getFirst("id"))
                "POST /ajax/checkOrder" -> orderStatus(parseForm(exchange.requestURI.rawQuery.orEmpty())["orderID"])
                "POST /api/json/cabinetHistory" -> orderHistory(parseForm(exchange.requestURI.rawQuery.orEmpty()))
                "POST /api/json/cabinetOrdersAmount" -> JsonPrimitive(orders.size)
                "GET /api/json/additional-product" -> additionalProducts()
                "GET /api/json/gifts-ranged" -> rangedGifts()
                "GET /api/json/gifts-multiple" -> multipleGifts()
                "GET /ajax/discounttimeinfov2" -> currentDiscounts()
                "GET /api/json/ranks" -> buildJsonObject { put("Ranks", JsonArray(ranks.map { it.toJson() })) }
                "GET /api/json/client-rank" -> clientRank()
                "GET /api/json/v2/points" -> buildJsonObject { put("Balance", orders.sumOf { pointsOf(it) }); put("BalanceLoaded", true) }
                "GET /api/json/pointsHistory" -> pointsHistory()
                "GET /api/json/tickets" -> lotteryTickets()
                "GET /api/json/dishesforpoints" -> JsonArray(dishesForPoints.mapNotNull { (id, points) ->
                    menuProduct(id)?.let { buildJsonObject { put("ID", it.id); put("Name", it.name); put("Description", it.description); put("PriceInPoints", points) } }
                })
                "GET /api/json/referralcode" -> referralCode?.let { referralCodeJson(it) } ?: envelope(null, 32, "no referral code")
                // The app sends the code's text in the form
                "POST /api/json/referralcode" -> applyReferralCode(form["code"].orEmpty())
                // With a usedPoints header the cart spends that many points; without it the state is read
                "GET /cart/partialpay/state" -> exchange.requestHeaders.getFirst("usedPoints")
                    .let { if (it == null) partialPayState() else spendPoints(it.toDoubleOrNull()) }
                "GET /api/json/v2/profile" -> if (accountDeleted) envelope(null, 1, "no account")
                    else if (guest) envelope(null, 1, "not signed in") else profile.toJson()
                "POST /api/json/v2/profile" -> if (accountDeleted) envelope(null, 1, "no account") else changeProfile(form)
                "POST /api/json/user/deleteAccount" -> deleteAccount(form)
                "POST /api/json/pushregistration" -> registerDevice(form)
                "POST /api/json/user/changePassword" -> changePassword(form)
                "GET /api/json/menu/accountFavoritesMenu" -> JsonArray(favorites.mapNotNull { menuProduct(it) }.map { it.toJson() })
                // The app sends the product id as a request header when it adds a favorite and in
                // the form when it removes one
                "PUT /api/json/favorites" -> changeFavorite(exchange.requestHeaders.getFirst("ProductID"), add = true)
                "POST /api/json/favorites" -> changeFavorite(form["ProductID"], add = false)
                "GET /api/json/notifications" -> notificationsAnswer(exchange)
                "POST /api/json/notifications" -> JsonPrimitive("ok").also { notifications.forEach { it.viewed = true } }
                // The app sends the restaurant and the active filter as request headers
                "GET /api/json/action" -> stocksAnswer(exchange.requestHeaders.getFirst("restaurantId") ?: restaurantId,
                    exchange.requestHeaders.getFirst("active") == "true")
                // The app sends the group id as a request header
                "GET /api/json/menu/list" -> exchange.requestHeaders.getFirst("groupId").let { groupId ->
                    val products = menuOf(exchange)
                    if (menuGroups.none { it.id == groupId }) envelope(null, 1, "unknown group $groupId") else
                        buildJsonObject {
                            put("Items", JsonArray(products.filter { it.groupId == groupId }.map {
                                buildJsonObject { put("Product", it.toJson()) }
                            } +
                                // A plain combo (5) opens no screen from the menu: the product screen lists it
                                menuCombos.filter { it.groupId == groupId && it.apiType != 5 }.map { listedProduct(it.id, it.groupId, it.name, it.price, it.apiType) } +
                                menuConstructors.filter { it.groupId == groupId }.map { listedProduct(it.id, it.groupId, it.name, it.price, it.apiType) }))
                        }
                }
                else -> null
            }
        }
        if (answer == null) reply(exchange, 404, null)
        else reply(exchange, 200, answer, raw = exchange.requestURI.path in rawPaths)
    }

    /**
     * One stock (promotion) of a restaurant (`api/json/action`); [shownAtMain] puts it on the menu page,
     * [story] names its stories media under /images (an .mp4 is a video), none when null.
     */
    class Stock(
        val restaurant: String, val id: String, val title: String, val teaser: String, val description: String,
        val shownAtMain: Boolean = true, val active: Boolean = true, val promocode: String? = null,
        val story: String? = "$id-story.png",
    )

    /** The stocks of all the chain's restaurants, in their weight order: two of each active one, each with a story. */
    val stocks = mutableListOf(
        Stock("r1", "st1", "Pizza day", "2 for 1", "Every Friday the second pizza is free", promocode = "WELCOME10"),
        Stock("r1", "st2", "Breakfast", "Free coffee", "Till 11 a coffee comes with every order"),
        Stock("r2", "st3", "Half price", "Half off", "Half off the whole order on Mondays", promocode = "HALF"),
        Stock("r2", "st4", "Lemonade season", "New lemonades", "Try the summer lemonades"),
    )

    // The stocks of [restaurant], only the active ones when asked
    private fun stocksAnswer(restaurant: String, activeOnly: Boolean) = JsonArray(
        stocks.filter { it.restaurant == restaurant && (!activeOnly || it.active) }.mapIndexed { weight, stock ->
            buildJsonObject {
                put("ID", stock.id); put("Title", stock.title); put("Teaser", stock.teaser)
                put("Description", stock.description); put("IsShownAtMain", stock.shownAtMain); put("Weight", weight)
                put("BannerImage", menuImage("${stock.id}-banner")); put("Tags", JsonArray(emptyList()))
                if (stock.promocode != null) put("PromoCode", stock.promocode)
                if (stock.story != null) put("ImageEventStoriesInfo", buildJsonObject {
                    put("Domain", "${siteConfig.scheme}://${siteConfig.host}"); put("Path", "/images/${stock.story}")
                })
            }
        }
    )

    /** One notification (`api/json/notifications`); [created] is epoch milliseconds. */
    class Notification(
        val id: String, val title: String, val text: String, val created: Long,
        val isPublic: Boolean = true, val type: String = "MessengerPush",
    ) {
        /** Whether the client has read it; a POST to the endpoint marks all read. */
        var viewed = false
    }

    /** The client's notifications: a few of the last days. */
    val notifications = System.currentTimeMillis().let { now ->
        mutableListOf(
            Notification("n1", "Welcome", "Take 10% off your first order with WELCOME10.", now - 2 * 86_400_000L),
            Notification("n2", "Pizza day", "Every Friday the second pizza is free.", now - 86_400_000L),
            Notification("n3", "Your order is ready", "Take it at the counter.", now - 3_600_000L, isPublic = false),
        )
    }

    // The notifications of the type asked for, created between the mindate and maxdate headers
    private fun notificationsAnswer(exchange: HttpExchange): JsonElement {
        val header = { name: String -> exchange.requestHeaders.getFirst(name) }
        val min = header("mindate")?.toLongOrNull() ?: Long.MIN_VALUE
        val max = header("maxdate")?.toLongOrNull() ?: Long.MAX_VALUE
        return JsonArray(notifications.filter { it.created in min..max && (header("type") ?: it.type) == it.type }.map {
            buildJsonObject {
                put("ID", it.id); put("Title", it.title); put("Text", it.text); put("Created", it.created)
                put("IsPublic", it.isPublic); put("Viewed", it.viewed)
            }
        })
    }

    // Paths whose answer the app decodes as it is, without the envelope
    private val rawPaths = setOf("/api/json/languageoverride")

    // Birthday presents (`api/json/birthday-presents`, read by dalnozo.data.DalnoZoLoader)

    /** The client's birthday; null while the client has not filled it in. */
    var birthday: java.time.LocalDate? = null

    /** The presents a client may take around the birthday: product id to name. */
    val birthdayPresents = linkedMapOf("801" to "Birthday cake", "802" to "Margherita")

    /** Days before and after the birthday in which a present can be ordered. */
    private val birthdayWindowDays = 7L

    // The window around this year's birthday, or next year's once this year's has passed
    private fun birthdayWindow(today: java.time.LocalDate) = birthday?.let { date ->
        val thisYear = date.withYear(today.year)
        val day = if (thisYear.plusDays(birthdayWindowDays) < today) thisYear.plusYears(1) else thisYear
        day.minusDays(birthdayWindowDays) to day.plusDays(birthdayWindowDays)
    }

    /** Whether [product] is a birthday present that can be ordered today. */
    private fun orderablePresent(product: String): Boolean {
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        val window = birthdayWindow(today) ?: return false
        return product in birthdayPresents && today >= window.first && today <= window.second
    }

    private fun birthdayPresentsAnswer(): JsonElement {
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        val window = birthdayWindow(today)
        val seconds = { d: java.time.LocalDate -> d.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond() }
        val image = { id: String ->
            buildJsonObject { put("Domain", "${siteConfig.scheme}://${siteConfig.host}"); put("Path", "/images/$id.png") }
        }
        return buildJsonObject {
            put("CanOrderFrom", window?.let { seconds(it.first) } ?: 0L)
            put("CanOrderTo", window?.let { seconds(it.second.plusDays(1)) - 1 } ?: 0L)
            put("Presents", JsonArray(birthdayPresents.map { (id, name) ->
                buildJsonObject {
                    put("Product", buildJsonObject {
                        put("ID", id); put("Name", name)
                        put("ThumbnailImageURL", image(id)); put("NormalImageURL", image(id))
                    })
                }
            }))
            put("GiftCanBeOrdered", window != null && today >= window.first && today <= window.second)
            put("ClientDataFilled", birthday != null)
            put("ObteRixIsEnabled", true)
        }
    }

    private val orderDataKeys = listOf(
        "change", "deliverRightNow", "deliveryTime", "email", "name", "gratuity", "paymentType",
        "personCount", "phone", "comment", "source", "receiptSendType", "receiptRecipient",
    )

    private fun cartChanged(changed: Boolean) = buildJsonObject { put("CartChanged", changed) }

    private fun service(exchange: HttpExchange, cost: Int, set: (Boolean) -> Unit): JsonElement {
        val active = exchange.requestURI.query.orEmpty().split('&').any { it == "active=true" }
        set(active)
        return buildJsonObject { put("Cost", cost); put("Active", active) }
    }

    // isDelivery "false" picks a pickup terminal, with isInHall "true" a table in its hall;
    // otherwise the delivery address is set (blank fields clear it)
    private fun changeAddress(form: Map<String, String>): JsonElement {
        val terminal = form["terminalID"].orEmpty()
        when {
            form["isDelivery"] == "true" -> {
                clientState.orderType = 0
                clientState.address = if (terminal.isBlank()) emptyMap() else form
            }
            terminal.isBlank() -> return envelope(null, 1, "terminalID is required")
            form["isInHall"] == "true" -> {
                clientState.orderType = 2
                clientState.inHall = (form["tableNumber"]?.toIntOrNull() ?: 0) to terminal
            }
            else -> {
                clientState.orderType = 1
                clientState.terminalId = terminal
            }
        }
        return cartChanged(true)
    }

    private fun clientStateJson(): JsonElement = with(clientState) {
        val zero = buildJsonObject {
            listOf("Amount", "WithDiscount", "Tax", "ToConsider", "ToConsiderWithDiscount").forEach { put(it, 0.0) }
        }
        val terminal = when (orderType) {
            0 -> address["terminalID"]
            1 -> terminalId
            2 -> inHall?.second
            else -> null
        }?.let { id -> terminals.find { it.id == id } }
        buildJsonObject {
            put("MobileStateSource", mobileStateSource)
            put("Hash", "state-${orderType}-${orderData.hashCode()}")
            put("Version", "1")
            put("Promo", buildJsonObject {
                put("PromoCode", appliedPromo); put("IsPromoApplied", appliedPromo != null); put("ErrorMessages", JsonArray(emptyList()))
            })
            put("SelectedSelfServiceTerminalId", terminalId.ifBlank { null })
            put("OrderType", orderType)
            put("UserOrderedCallback", callback)
            put("SelectedDeliveryAddress", buildJsonObject {
                listOf(
                    "CityID" to "cityID", "DistrictID" to "districtID", "DepartmentID" to "departmentID",
                    "TerminalID" to "terminalID", "Street" to "street", "AddressString" to "addressString",
                    "House" to "house", "Corpus" to "corpus", "Doorway" to "doorway", "Floor" to "floor",
                    "Intercom" to "intercom",
                ).forEach { (key, field) -> put(key, address[field].orEmpty()) }
            })
            put("StateOrderData", buildJsonObject {
                put("name", orderData["name"].orEmpty())
                put("deliverRightNow", orderData["deliverRightNow"]?.toBoolean() ?: true)
                put("paymentType", orderData["paymentType"]?.toIntOrNull() ?: 0)
                put("gratuity", orderData["gratuity"]?.toIntOrNull() ?: 0)
                put("deliveryTime", orderData["deliveryTime"]?.toLongOrNull() ?: 0L)
                put("comment", orderData["comment"].orEmpty())
                put("email", orderData["email"].orEmpty())
                put("phone", orderData["phone"].orEmpty())
                put("change", orderData["change"].orEmpty())
                put("personCount", orderData["personCount"]?.toIntOrNull() ?: 1)
                put("receiptSendType", orderData["receiptSendType"]?.toIntOrNull() ?: 0)
                put("receiptRecipient", orderData["receiptRecipient"].orEmpty())
            })
            put("Messages", JsonArray(clientMessages.map { JsonPrimitive(it) }))
            put("Invalid", false)
            put("Cart", buildJsonObject {
                // The points spent on the cart are paid with points, the rest with money
                val toPay = buildJsonObject {
                    put("Amount", cartAmount); put("WithDiscount", cartTotal - cartPointsUsed); put("Tax", 0.0)
                    put("ToConsider", cartAmount); put("ToConsiderWithDiscount", cartTotal - cartPointsUsed)
                }
                val partialPay = buildJsonObject {
                    listOf("Amount", "WithDiscount", "ToConsider", "ToConsiderWithDiscount").forEach { put(it, cartPointsUsed) }
                    put("Tax", 0.0)
                }
                put("ToPayWithMoney", toPay); put("ToPayWithMoneyActive", toPay)
                put("ToPayWithPoints", zero); put("ToPayWithPartialPayPoints", partialPay)
                put("PartialPayPoints", cartPointsUsed.toInt()); put("PointsAccrual", 0); put("Forbidden", false)
                // Gifts to choose from are on offer while the restaurant lists any; one is in the cart once a line holds it
                put("MultipleGiftsAvailable", multipleGifts.keys.any { id -> menuProducts.any { it.id == id } })
                put("MultipleGiftsInCart", cart.any { !it.removed && it.product in multipleGifts })
                put("Content", JsonArray(cart.filter { !it.removed }.map { it.toJson() }))
                if (terminal != null) cartOrderPeriod(terminal).forEach { (key, value) -> put(key, value) }
            })
            put("PriorityService", buildJsonObject { put("Cost", priorityServicePrice); put("Active", priorityService) })
            put("ServiceFee", buildJsonObject { put("Cost", serviceFeePrice); put("Active", serviceFee) })
            // A delivery order pays by the rules of its address's area: its minimum sum, its price below its free-from sum
            val rules = deliveryAreaRules[address["districtID"]].takeIf { orderType == 0 }
            put("DeliveryPaymentInfo", buildJsonObject {
                put("modifiedMinSum", rules?.minSum ?: 0.0); put("freeDelivery", rules != null && cartTotal >= rules.freeFrom)
                put("deliveryCost", deliveryPrice); put("modifiedDeliveryCost", deliveryPrice); put("minSum", rules?.minSum ?: 0.0)
                put("cancelMinCost", false); if (rules != null && cartTotal < rules.freeFrom) put("needForFreeDelivery", rules.freeFrom - cartTotal)
            })
            put("FinalCalculatePrice", orderTotal)
            put("RecommendationsList", JsonArray(recommendations().map { JsonPrimitive(it) }))
            put("DelayTimeSec", 0)
            put("AverageTimeSec", 0)
            put("SelectedInHall", buildJsonObject {
                put("TableNumber", inHall?.first ?: 0); put("TerminalID", inHall?.second.orEmpty())
            })
            if (terminal != null) put("LimitOrderPeriod", limitOrderPeriod(terminal))
        }
    }

    // The order slots of the chosen terminal (the client state's `LimitOrderPeriod`): today and
    // tomorrow, keyed yyyyMMdd, every quarter hour (minutes unpadded, as the picker compares them) of its opening hours that has not passed
    // (Type 0: hour -> minute -> {Date: epoch millis})
    private fun limitOrderPeriod(terminal: Terminal) = buildJsonObject {
        val (open, close) = terminal.workTime.split("-").map { it.split(":").let { (h, m) -> h.toInt() * 60 + m.toInt() } }
        val now = java.time.LocalDateTime.now()
        val zone = java.time.ZoneId.systemDefault()
        val schedule = buildJsonObject {
            for (offset in 0L..1L) {
                val day = now.toLocalDate().plusDays(offset)
                val hours = (open until close step 15).map { day.atStartOfDay().plusMinutes(it.toLong()) }
                    .filter { it.isAfter(now) }.groupBy { it.hour }
                if (hours.isEmpty()) continue
                put(day.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE), buildJsonObject {
                    hours.forEach { (hour, times) ->
                        put(hour.toString(), buildJsonObject {
                            times.forEach { time ->
                                put(time.minute.toString(), buildJsonObject {
                                    put("Date", time.atZone(zone).toInstant().toEpochMilli().toDouble())
                                })
                            }
                        })
                    }
                })
            }
        }
        put("ASAP", buildJsonObject { put("Available", true); put("EnabledBySettings", true) })
        put("Scheduled", buildJsonObject { put("EnabledBySettings", true); put("Type", 0); put("Schedule", schedule) })
    }

    // The cart's order period for the time picker: orders from now to the same time tomorrow
    // (`MinOrderDate`/`MaxOrderDate`, "yyyy-MM-dd'T'HH:mm:ss" local time) and the weekly schedule
    // (`Scheduled.Data`, "0" Sunday to "6") of the terminal's opening hours, as a "from"/"to" map
    private fun cartOrderPeriod(terminal: Terminal) = buildJsonObject {
        val now = java.time.LocalDateTime.now()
        val format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        put("MinOrderDate", now.format(format))
        put("MaxOrderDate", now.plusDays(1).format(format))
        val (from, to) = terminal.workTime.split("-")
        val week = buildJsonObject {
            for (day in 0..6) put(day.toString(), buildJsonObject { put("from", from); put("to", to) })
        }
        put("LimitOrderPeriod", buildJsonObject {
            put("ASAP", buildJsonObject { put("Available", true); put("EnabledBySettings", true) })
            put("Scheduled", buildJsonObject { put("EnabledBySettings", true); put("Type", 0); put("Data", week) })
        })
    }

    // Recommendations (the client state's `RecommendationsList`): the menu's products of the cart's
    // groups that the cart does not hold yet
    private fun recommendations(): List<String> {
        val inCart = cart.filter { !it.removed }.map { it.product }.toSet()
        val groups = menuProducts.filter { it.id in inCart }.map { it.groupId }.toSet()
        return menuProducts.filter { it.groupId in groups && it.id !in inCart }.map { it.id }
    }

    // Sign-in by phone (`api/json/user/verifyMainContactV3`, then `user/register` or
    // `user/resetPassword` with the code)

    private val codeLength = 4
    private val random = java.security.SecureRandom()

    /** The code last sent to each phone and not yet used, phone to code. */
    private val codes = linkedMapOf<String, String>()

    /** The phones signed in, each with the session token it was given. */
    val signedIn = linkedMapOf<String, String>()

    /** How long a QR sign-in code (`api/json/qrAuthorizationCode`) holds after it is issued, in seconds. */
    var qrLifetimeSeconds = 300L

    /** The QR sign-in codes issued, in order, each with the phone it was issued for. */
    val qrCodes = mutableListOf<Pair<String, String>>()

    // A new QR sign-in code for the phone signed in last, with its end date in epoch seconds
    private fun qrAuthorizationCode(): JsonElement {
        val phone = signedIn.keys.lastOrNull() ?: return envelope(null, 1, "not signed in")
        val code = "qr-${qrCodes.size + 1}-$phone"
        qrCodes += phone to code
        return buildJsonObject {
            put("Code", code)
            put("EndDate", (System.currentTimeMillis() / 1000 + qrLifetimeSeconds).toDouble())
        }
    }

    /** The code the phone received last, as its owner would read it; null when none is pending. */
    fun sentCode(phone: String): String? = synchronized(this) { codes[phone] }

    private fun sendCode(form: Map<String, String>): JsonElement {
        val phone = form["phone"].orEmpty()
        if (phone.isBlank()) return envelope(null, 2, "phone is required")
        val alreadySent = phone in codes
        val code = codes.getOrPut(phone) { (1..codeLength).joinToString("") { random.nextInt(10).toString() } }
        // The stand-in is the SMS gateway too: the code is shown where the start command prints
        println("SMS code to $phone: $code")
        return buildJsonObject { put("CodeAlreadySent", alreadySent); put("CodeLength", code.length) }
    }

    private fun checkCode(form: Map<String, String>): JsonElement {
        val phone = form["phone"].orEmpty()
        val code = codes[phone]
        if (code == null || form["code"] != code) return envelope(null, 3, "wrong code")
        codes.remove(phone)
        val token = "auth-${signedIn.size + 1}"
        signedIn[phone] = token
        guest = false
        return JsonPrimitive(token)
    }

    // Changing the main contact (`api/json/user/changeMainContact`): the code sent to the new
    // contact confirms it; an e-mail replaces the profile's e-mail, anything else its phone
    private fun changeMainContact(form: Map<String, String>): JsonElement {
        val contact = form["phone"].orEmpty()
        val code = codes[contact]
        if (code == null || form["code"] != code) return envelope(null, 3, "wrong code")
        codes.remove(contact)
        if ('@' in contact) profile.email = contact else profile.phone = contact
        return JsonPrimitive("ok")
    }

    // Sign-in by password (`api/json/user/logInV3`): the profile's phone with the password it keeps
    private fun logIn(form: Map<String, String>): JsonElement {
        val phone = form["phone"].orEmpty()
        if (accountDeleted || password == null || phone != profile.phone || form["password"] != password) {
            return envelope(null, 1, "wrong phone or password")
        }
        val token = "auth-${signedIn.size + 1}"
        signedIn[phone] = token
        guest = false
        return JsonPrimitive(token)
    }

    // The menu (`api/json/menu/...`): groups and the products in them, with prices

    /** One menu group; a blank [parentId] is a top-level category, [common] a group the menu hides. */
    class MenuGroup(val id: String, val name: String, val parentId: String = "", val common: Boolean = false)

    val menuGroups = mutableListOf(
        MenuGroup("g1", "Pizza"),
        MenuGroup("g2", "Drinks"),
        MenuGroup("g3", "Lemonades", parentId = "g2"),
        MenuGroup("g9", "All products", common = true),
    )

    /** One product of the menu, in group [groupId], at [price]. */
    class MenuProduct(val id: String, val groupId: String, val name: String, val price: Double, val description: String = "") {
        /** The sticker and tag (ingredient) ids the product carries; none until set. */
        var stickers = listOf<String>()
        var tags = listOf<String>()
        /** The ingredients the client may take out: modifier id to title; none until set. */
        var removableIngredients = listOf<Pair<String, String>>()
    }

    val menuProducts = mutableListOf(
        MenuProduct("p1", "g1", "Margherita", 450.0, "Tomatoes, mozzarella, basil"),
        MenuProduct("p2", "g1", "Pepperoni", 520.0, "Pepperoni, mozzarella"),
        MenuProduct("p3", "g2", "Espresso", 150.0),
        MenuProduct("p4", "g3", "Lemon lemonade", 200.0),
        MenuProduct("p6", "g1", "Hawaiian", 490.0, "Ham, pineapple, mozzarella"),
        MenuProduct("p7", "g1", "Diavola", 540.0, "Spicy salami, chili, mozzarella"),
    )

    /** One modifier of a constructor's category, at [price]. */
    class ConstructorModifier(val id: String, val name: String, val price: Double)

    /** One category of a constructor: its modifiers, of which the client takes [min] (0: any) to [max]. */
    class ConstructorCategory(val id: String, val name: String, val modifiers: List<ConstructorModifier>, val min: Int = 0, val max: Int = 1)

    /** One option of a constructor (a size, a dough), which adds [price] to the base. */
    class ConstructorOption(val id: String, val name: String, val price: Double, val isDefault: Boolean = false)

    /**
     * A product the client makes up (`api/json/menu/constructor`): a base at [price] filled from [categories],
     * in one of its [options] (none: the base alone); [apiType] 6 is a constructor, 7 a big constructor.
     */
    class MenuConstructor(
        val id: String, val groupId: String, val name: String, val price: Double, val categories: List<ConstructorCategory>,
        val options: List<ConstructorOption> = emptyList(), val apiType: Int = 6,
    )

    val menuConstructors = mutableListOf(
        MenuConstructor("c1", "g1", "Own pizza", 400.0, listOf(
            ConstructorCategory("k1", "Cheese", listOf(ConstructorModifier("m1", "Mozzarella", 60.0), ConstructorModifier("m2", "Parmesan", 80.0)), min = 1, max = 2),
        )),
        MenuConstructor("c2", "g1", "Pizza builder", 500.0, listOf(
            ConstructorCategory("k2", "Add-ons", listOf(ConstructorModifier("m3", "Bacon", 90.0), ConstructorModifier("m4", "Jalapeno", 40.0)), max = 3),
        ), options = listOf(ConstructorOption("o1", "25 cm", 0.0), ConstructorOption("o2", "30 cm", 150.0)), apiType = 7),
    )

    /** One slot of a combo: the menu products (ids) to choose one from. */
    class ComboSlot(val id: String, val name: String, val products: List<String>, val required: Boolean = true)

    /**
     * A combo (`api/json/menu/slot`): a product at [price] made of one product from each of [slots]; [apiType] 5,
     * 4 for quarters, 2 for a lunch (set menu), which the menu lists in its group.
     */
    class MenuCombo(val id: String, val groupId: String, val name: String, val price: Double, val slots: List<ComboSlot>, val apiType: Int = 5)

    val menuCombos = mutableListOf(
        MenuCombo("s1", "g1", "Pizza and drink", 600.0, listOf(ComboSlot("sl1", "Pizza", listOf("p1", "p2")), ComboSlot("sl2", "Drink", listOf("p3", "p4")))),
        MenuCombo("l1", "g1", "Business lunch", 550.0, listOf(ComboSlot("ls1", "Main course", listOf("p1", "p2")), ComboSlot("ls2", "Drink", listOf("p4"))), apiType = 2),
        MenuCombo("s2", "g1", "Half and half", 500.0, listOf(ComboSlot("hs1", "Left half", listOf("p1", "p2", "p6", "p7")), ComboSlot("hs2", "Right half", listOf("p1", "p2", "p6", "p7"))), apiType = 3),
        MenuCombo("s3", "g1", "Four quarters", 700.0, (1..4).map { ComboSlot("qs$it", "Quarter $it", listOf("p1", "p2", "p6", "p7")) }, apiType = 4),
    )

    // A lunch, halves, quarters or a constructor as a category item: a product of its group, of its apiType, from its price
    private fun listedProduct(id: String, groupId: String, name: String, price: Double, apiType: Int) = buildJsonObject {
        put("Product", JsonObject(MenuProduct(id, groupId, name, price).toJson() +
            mapOf("ProductApiType" to JsonPrimitive(apiType), "CalcMinPriceModified" to JsonPrimitive(price))))
    }

    // A constructor in the keys of its DTO: the base's fields, then each category with its modifiers
    private fun MenuConstructor.toJson() = buildJsonObject {
        put("ID", id); put("Name", name); put("ProductApiType", apiType); put("GroupID", groupId); put("Link", "/menu/$id")
        put("Price", price); put("PriceModified", price); put("PriceInPoints", 0.0); put("Weight", 0.0)
        listOf("ProteinsAmount", "FatAmount", "CarbohydrateAmount", "EnergyAmount").forEach { put(it, 0.0) }
        listOf("CanReName", "UseIngredientsRatherDescriptions", "InStopList", "ShowTextInPriceButton").forEach { put(it, false) }
        put("Active", true); put("IsFavorite", id in favorites)
        put("OriginalImage", menuImage(id)); put("NormalImage", menuImage(id))
        put("ThumbnailImage", menuImage("$id-thumb")); put("SmallImage", menuImage("$id-small"))
        // The options under one group key, in the keys of the option DTO
        if (options.isNotEmpty()) put("Options", buildJsonObject {
            put("", JsonArray(options.map { option ->
                buildJsonObject {
                    put("ID", option.id); put("Active", true); put("InStopList", false); put("Title", option.name); put("Name", option.name)
                    put("IsDefault", option.isDefault); put("Price", option.price); put("PriceInPoints", 0.0); put("Weight", 0.0)
                    put("SmallImage", menuImage("${option.id}-small")); put("BigImage", menuImage(option.id))
                    listOf("ProteinsAmount", "FatAmount", "CarbohydrateAmount", "EnergyAmount").forEach { put(it, 0.0) }
                }
            }))
        })
        put("Categories", JsonArray(categories.map { category ->
            buildJsonObject {
                put("ID", category.id); put("Name", category.name)
                put("Image", menuImage(category.id)); put("ImageSelected", menuImage("${category.id}-selected"))
                put("IngredientsMin", category.min.toDouble()); put("IngredientsMax", category.max.toDouble())
                put("EnableMaxLimit", true); put("TypeRequire", if (category.min > 0) 3 else 4)
                put("ConstructorCategoryModifiers", JsonArray(category.modifiers.map { modifier ->
                    buildJsonObject {
                        put("ID", modifier.id); put("CategoryID", category.id); put("Name", modifier.name)
                        put("Price", modifier.price); put("ProductAttachedTo", id)
                        put("ValueMin", 0); put("ValueDefault", 0); put("ValueMax", category.max)
                        put("Active", true); put("InStopList", false); put("Recommended", false)
                        put("SmallImage", menuImage("${modifier.id}-small")); put("AppliedImageBig", menuImage(modifier.id))
                    }
                }))
            }
        }))
    }

    // A combo in the keys of its DTO; each slot lists its menu products as the menu does, but halves (3) and
    // quarters (4) list each at its share of the combo's price, which the cart charges for the whole
    private fun MenuCombo.toJson() = buildJsonObject {
        val share = JsonPrimitive(price / slots.size).takeIf { apiType == 3 || apiType == 4 }
        put("ID", id); put("Name", name); put("ProductApiType", apiType); put("GroupID", groupId)
        put("Price", price); put("PriceModified", price); put("PriceInPoints", 0.0); put("Weight", 0.0)
        listOf("ProteinsAmount", "FatAmount", "CarbohydrateAmount", "EnergyAmount").forEach { put(it, 0.0) }
        put("Active", true); put("InStopList", false); put("IsFavorite", id in favorites)
        put("OriginalImage", menuImage(id)); put("NormalImage", menuImage(id)); put("ThumbnailImage", menuImage("$id-thumb"))
        put("SmallImage", menuImage("$id-small")); put("ProductMobileImage", menuImage("$id-mobile"))
        put("CombineMobileImage", menuImage("$id-combine"))
        put("StickerTags", JsonArray(emptyList())); put("Options", JsonObject(emptyMap()))
        put("Slots", JsonArray(slots.mapIndexed { index, slot ->
            buildJsonObject {
                put("ID", slot.id); put("Name", slot.name); put("IsRequired", slot.required); put("SortWeight", index.toDouble())
                put("Image", menuImage(slot.id))
                put("Products", JsonArray(slot.products.mapNotNull { menuProduct(it)?.toJson() }
                    .map { if (share == null) it else JsonObject(it + mapOf("Price" to share, "PriceModified" to share)) }))
            }
        }))
    }

    // The related menu (`api/json/menu/related`): the menu products the client's orders hold,
    // the most ordered first, each a plain product (1) as the menu lists it
    private fun related() = buildJsonObject {
        val counts = orders.flatMap { it.lines.entries }.groupBy({ it.key }, { it.value }).mapValues { it.value.sum() }
        put("RalmeNo", JsonArray(counts.entries.sortedByDescending { it.value }.mapNotNull { menuProduct(it.key) }.map { product ->
            buildJsonObject {
                put("ID", product.id); put("Name", product.name); put("ProductApiType", 1); put("Price", product.price)
                put("Description", product.description); put("NormalImage", menuImage(product.id))
            }
        }))
    }

    /** The ids of the products the client marked as favorite, in the order they were added. */
    val favorites = linkedSetOf<String>()

    private fun changeFavorite(productId: String?, add: Boolean): JsonElement =
        if (productId == null || menuProduct(productId) == null) envelope(null, 1, "unknown product $productId")
        else JsonPrimitive(true).also { if (add) favorites += productId else favorites -= productId }

    // The search filters (`api/json/menu/availableFilters`): the stickers and tags the menu's
    // products carry, each once
    private fun availableFilters() = buildJsonObject {
        put("StickerTags", JsonArray(menuProducts.flatMap { it.stickers }.distinct().map { JsonPrimitive(it) }))
        put("Tags", JsonArray(menuProducts.flatMap { it.tags }.distinct().map { JsonPrimitive(it) }))
    }

    private fun Hall.toJson() = buildJsonObject {
        put("ID", id); put("Title", title); put("Address", address); put("WorkTime", "10:00-22:00")
        put("Description", ""); put("ExternalReservationLink", ""); put("SortWeight", 0)
        put("Link1", ""); put("Link2", ""); put("Link1Description", ""); put("Link2Description", "")
        put("Animator", false); put("Outdoor", false); put("Parking", false); put("Plactic", false)
        put("Reservation", reservation); put("ReservationEnabled", reservation)
        put("AddressMapOrganisation", ""); put("Places", "")
        put("Photos", buildJsonArray { })
        put("Phones", JsonArray(phones.map { buildJsonObject { put("PhoneNumber", it) } }))
    }

    private fun MenuGroup.toJson() = buildJsonObject {
        put("ID", id); put("Name", name); put("ParentGroupID", parentId); put("Link", "/menu/$id")
        put("Image", menuImage(id)); put("ImageForMobile", menuImage("$id-mobile"))
        put("IsCommonGroup", common)
        put("MenuSpecialText", JsonNull)
    }

    // A product as a category item's "Product": the price is the same before and after modifiers;
    // a plain product's ProductApiType is 1 (SplitMode.Default; 0 is Incorrect, which opens no screen)
    private fun MenuProduct.toJson() = buildJsonObject {
        put("ID", id); put("Name", name); put("ProductApiType", 1); put("Description", description)
        put("Active", true); put("InStopList", false); put("GroupID", groupId)
        put("Price", price); put("PriceModified", price); put("PriceInPoints", 0.0); put("IsFavorite", id in favorites)
        put("Weight", 0.0); put("CarbohydrateAmount", 0.0); put("EnergyAmount", 0.0); put("FatAmount", 0.0)
        put("ProteinsAmount", 0.0)
        put("OriginalImage", menuImage(id)); put("NormalImage", menuImage(id))
        put("SmallImage", menuImage("$id-small")); put("ThumbnailImage", menuImage("$id-thumb"))
        put("RemovableIngredients", JsonArray(removableIngredients.map { (id, title) -> buildJsonObject { put("ModifierId", id); put("Title", title) } }))
    }

    // The menu search: products whose name holds the text, or (a search by filters, the ids
    // comma-joined) products that carry every given tag and sticker
    private fun findProducts(menu: List<MenuProduct>, text: String?, tagIds: String?, stickerIds: String?) = JsonArray(
        menu.filter {
            if (text != null) it.name.contains(text, ignoreCase = true)
            else if (tagIds == null && stickerIds == null) false
            else {
                val tags = tagIds.orEmpty().split(",").filter(String::isNotEmpty)
                val stickers = stickerIds.orEmpty().split(",").filter(String::isNotEmpty)
                (tags.isNotEmpty() || stickers.isNotEmpty()) && it.tags.containsAll(tags) && it.stickers.containsAll(stickers)
            }
        }.map {
            buildJsonObject {
                // A menu product is a plain one (1), as the menu lists it
                put("ID", it.id); put("ProductApiType", 1); put("Name", it.name); put("Price", it.price)
                put("SmallImage", menuImage("${it.id}-small")); put("GroupID", it.groupId); put("Description", it.description)
            }
        }
    )

    private fun menuImage(name: String) = buildJsonObject {
        put("Domain", "${siteConfig.scheme}://${siteConfig.host}"); put("Path", "/images/$name.png")
    }

    // Additional products (`api/json/additional-product`): the menu's add-ons (the products of the add-on groups
    // and of their subgroups) not yet in the cart

    /** How many of a product the cart gives free as an additional product (product id to count). */
    val additionalFreeCounts = mutableMapOf("p3" to 1)

    /** The groups whose products (their subgroups' too) the cart offers as add-ons: the drinks, not the pizzas. */
    val additionalGroups = mutableSetOf("g2")

    private fun additionalProducts() = JsonArray(
        menuProducts.filter { p ->
            menuGroups.any { it.id == p.groupId && (it.id in additionalGroups || it.parentId in additionalGroups) } &&
                cart.none { !it.removed && it.product == p.id }
        }.map { p ->
            buildJsonObject {
                put("Product", buildJsonObject {
                    put("ID", p.id); put("Name", p.name); put("Price", p.price); put("NormalImageURL", menuImage(p.id))
                })
                put("FreeCount", additionalFreeCounts[p.id] ?: 0)
            }
        }
    )

    // Ranged gifts (`api/json/gifts-ranged`): menu products given free once the cart sum reaches a bound

    /** One ranged gift: menu product [productId], up to [maxCount] of it from a cart sum of [fromSum]. */
    class RangedGift(val productId: String, val fromSum: Double, val maxCount: Int)

    /** The ranged gifts on offer; none until set. */
    val rangedGifts = mutableListOf<RangedGift>()
    var allowMultipleGifts = false

    private fun rangedGifts() = buildJsonObject {
        put("AllowMultipleGifts", allowMultipleGifts)
        put("Gifts", JsonArray(rangedGifts.filter { g -> menuProducts.any { it.id == g.productId } }.map {
            buildJsonObject { put("AvailableFromCartSum", it.fromSum); put("GiftProductID", it.productId); put("MaxCount", it.maxCount) }
        }))
    }

    // Gifts to choose from (`api/json/gifts-multiple`): menu product id to how many may be taken

    val multipleGifts = mutableMapOf<String, Int>()

    private fun multipleGifts() = buildJsonObject {
        put("AllowMultipleGifts", allowMultipleGifts)
        put("Gifts", JsonArray(multipleGifts.filterKeys { id -> menuProducts.any { it.id == id } }.map { (id, count) ->
            buildJsonObject { put("GiftProductID", id); put("MaxCount", count) }
        }))
    }

    // Discounts on menu products for a time (`ajax/discounttimeinfov2`)

    /** A discount: [productId] (a menu product) sells at [price] in menu cell [cell] until [endSec] (Unix seconds). */
    class Discount(val id: String, val productId: String, val price: Double, val cell: Int, val endSec: Long)

    /** The discounts set up; none until set. */
    val discounts = mutableListOf<Discount>()

    // The discounts still running whose product is on the menu; the action product is the menu
    // product at the discount's price, the current one the same product at its menu price
    private fun currentDiscounts() = buildJsonObject {
        val now = System.currentTimeMillis() / 1000
        put("CurrentDiscounts", JsonArray(discounts.filter { it.endSec > now }.mapNotNull { d ->
            val product = menuProduct(d.productId) ?: return@mapNotNull null
            fun productData(price: Double) = buildJsonObject {
                put("ID", product.id); put("Name", product.name); put("Description", product.description)
                put("Price", price); put("SmallImage", menuImage("${product.id}-small")); put("Quantity", 1.0)
                put("FirstOption", buildJsonObject { put("Price", price) })
            }
            buildJsonObject {
                put("ID", d.id); put("CurrentProductOptionID", product.id); put("Cell", d.cell)
                put("ActionProductData", productData(d.price)); put("CurrentProductData", productData(product.price))
                put("TimeEndSecTS", d.endSec.toDouble())
            }
        }))
    }

    // The cart (`cart/*`), kept here and totalled from the menu's prices

    private fun menuProduct(id: String) = menuProducts.firstOrNull { it.id == id }

    // The menu of the restaurant asked: the other restaurants' site answers from theirs
    private fun menuOf(exchange: HttpExchange) =
        if (exchange.requestHeaders.getFirst("Host") == otherSite) otherMenuProducts else menuProducts

    /** One line of the cart: [id] is the line's id, [product] the menu product's. */
    class CartLine(val id: String, val product: String, var count: Int, val option: String, val modifiers: Map<String, String>) {
        var removed = false
        /** Free: a gift to choose (the app adds it as a plain product, the restaurant knows it by its id) or an additional product's free count. */
        var gift = false
    }

    /** The cart's lines, removed ones included (they can be restored). */
    val cart = mutableListOf<CartLine>()
    private var cartLines = 0

    /** What the cart's products cost together at the menu's prices. */
    val cartAmount: Double
        get() = synchronized(this) { cart.filter { !it.removed }.sumOf { linePrice(it) * it.count } }

    // A menu product at its price; a constructor at its base plus its option plus each chosen modifier times its count
    private fun linePrice(line: CartLine): Double {
        if (line.gift) return 0.0
        // A combo (a lunch too) costs its own price, whatever its slots hold
        menuCombos.firstOrNull { it.id == line.product }?.let { return it.price }
        val constructor = menuConstructors.firstOrNull { it.id == line.product } ?: return menuProduct(line.product)?.price ?: 0.0
        val modifiers = constructor.categories.flatMap { it.modifiers }
        return constructor.price + (constructor.options.firstOrNull { it.id == line.option }?.price ?: 0.0) + line.modifiers.entries.sumOf { (key, count) ->
            (modifiers.firstOrNull { key == "product[modifiers][${it.id}]" }?.price ?: 0.0) * (count.toIntOrNull() ?: 0)
        }
    }

    /** What the cart costs to pay: its amount less the applied promo code's percent. */
    val cartTotal: Double
        get() = synchronized(this) { cartAmount * (100 - (appliedPromo?.let { promoCodes[it] } ?: 0)) / 100 }

    /** What a delivery order costs to deliver: its address's area's price, none from the area's free-from sum (or off delivery). */
    private val deliveryPrice: Double
        get() = deliveryAreaRules[clientState.address["districtID"]]?.takeIf { clientState.orderType == 0 && cartTotal < it.freeFrom }?.price ?: 0.0

    /** The paid services' costs while they are on. */
    private val priorityServiceCost get() = clientState.priorityServicePrice.toDouble().takeIf { clientState.priorityService }
    private val serviceFeeCost get() = clientState.serviceFeePrice.toDouble().takeIf { clientState.serviceFee }

    /** What the order costs to pay: the cart's total, its delivery price and the active paid services' costs. */
    private val orderTotal: Double
        get() = cartTotal + deliveryPrice + (priorityServiceCost ?: 0.0) + (serviceFeeCost ?: 0.0)

    // Promo codes (`cart/activePromo`, `cart/disablePromo`)

    /** The promo codes the restaurant gives, each with its discount in percent of the cart's amount. */
    val promoCodes = linkedMapOf("WELCOME10" to 10, "HALF" to 50)

    /** The promo code applied to the cart; null while none is. */
    var appliedPromo: String? = null

    private fun promoJson(code: String?, error: String? = null) = buildJsonObject {
        put("PromoCode", code); put("IsPromoApplied", error == null && code != null)
        put("ErrorMessages", JsonArray(listOfNotNull(error).map { JsonPrimitive(it) }))
    }

    // A known code replaces the applied one; an unknown one is refused and the applied one stays
    private fun activatePromo(code: String): JsonElement =
        if (code in promoCodes) promoJson(code).also { appliedPromo = code }
        else promoJson(code, "unknown promo code $code")

    private fun cartAnswer(success: Boolean, message: String? = null) = buildJsonObject {
        put("Success", success)
        put("Status", buildJsonObject { put("Success", true) })
        put("Error", buildJsonObject { put("Message", message); put("Code", if (success) 0 else 1) })
        put("Removed", false)
    }

    // A product with the same option and modifiers adds to its line; an unknown one is an error
    private fun addProduct(form: Map<String, String>): JsonElement {
        val product = form["product[productID]"].orEmpty()
        val count = form["product[count]"]?.toIntOrNull() ?: 1
        // A combo (halves too) comes with the products chosen for its slots, a constructor with its modifiers
        // A birthday present (free: no menu price) only while it can be ordered
        if (menuProduct(product) == null && menuCombos.none { it.id == product } && menuConstructors.none { it.id == product } && !orderablePresent(product)) return envelope(null, 1, "no product $product")
        if (count <= 0) return cartAnswer(false, "count must be positive")
        val option = form["product[optionID]"].orEmpty()
        val modifiers = form.filterKeys { it.startsWith("product[modifiers]") || it.startsWith("slots[") }
        // A gift to choose goes in free while the cart's gift lines stay within its MaxCount, an additional product
        // (firstAddType 1, from the additional products' row) within its FreeCount
        val max = if (form["firstAddType"] == "1") additionalFreeCounts[product] else multipleGifts[product]
        val gift = max != null && cart.filter { !it.removed && it.gift && it.product == product }.sumOf { it.count } + count <= max
        val line = cart.firstOrNull { !it.removed && it.product == product && it.option == option && it.modifiers == modifiers && it.gift == gift }
        if (line != null) line.count += count
        else cart += CartLine("line-${++cartLines}", product, count, option, modifiers).also { it.gift = gift }
        return cartAnswer(true)
    }

    // updateProduct sets the count (0 removes the line), removeProduct takes count units off it,
    // restoreProduct brings a removed line back; more of a free line is added as addProduct adds it:
    // free within its free count (an additional product's FreeCount, else a gift's MaxCount), past it at its price
    private fun changeCartLine(action: String, form: Map<String, String>): JsonElement {
        val line = cart.firstOrNull { it.id == form["item"] } ?: return envelope(null, 1, "no cart item ${form["item"]}")
        val count = form["count"]?.toIntOrNull()
        when {
            action == "restoreProduct" -> line.removed = false
            action == "updateProduct" && line.gift && count != null && count > line.count -> return addProduct(line.modifiers + mapOf(
                "product[productID]" to line.product, "product[count]" to "${count - line.count}", "product[optionID]" to line.option,
                "firstAddType" to if (line.product in additionalFreeCounts) "1" else "0",
            ))
            else -> {
                if (count == null || count < 0) return cartAnswer(false, "bad count")
                line.count = if (action == "updateProduct") count else line.count - count
                if (line.count <= 0) { line.count = 0; line.removed = true }
            }
        }
        return cartAnswer(true)
    }

    private fun CartLine.toJson() = buildJsonObject {
        val constructor = menuConstructors.firstOrNull { it.id == product }
        val name = menuProduct(product)?.name ?: constructor?.name ?: menuCombos.firstOrNull { it.id == product }?.name ?: birthdayPresents[product].orEmpty()
        val price = linePrice(this@toJson)
        val image = buildJsonObject { put("Domain", "${siteConfig.scheme}://${siteConfig.host}"); put("Path", "/images/$product.png") }
        val priceJson = buildJsonObject {
            listOf("Amount", "WithDiscount", "ToConsider", "ToConsiderWithDiscount").forEach { put(it, price * count) }
            put("Tax", 0.0)
        }
        put("id", id); put("productId", product); put("optionId", option)
        // A constructor's chosen modifiers, each by its id with its name and count
        put("modifiers", JsonArray(modifiers.mapNotNull { (key, value) ->
            val modifier = constructor?.categories.orEmpty().flatMap { it.modifiers }.firstOrNull { key == "product[modifiers][${it.id}]" } ?: return@mapNotNull null
            buildJsonObject { put("ID", modifier.id); put("ProductID", product); put("ModifierID", modifier.id); put("Name", modifier.name); put("Count", value.toIntOrNull() ?: 0) }
        })); put("slots", JsonArray(emptyList()))
        put("free", gift); put("allowCourier", true); put("allowPickup", true); put("allowInHall", true)
        put("fixedCount", false); put("fullPrice", price * count); put("price", priceJson)
        put("priceInPoints", buildJsonObject { listOf("Amount", "WithDiscount", "Tax", "ToConsider", "ToConsiderWithDiscount").forEach { put(it, 0.0) } })
        put("count", count); put("groupId", ""); put("forbidden", false); put("name", name); put("productComposition", "")
        put("cartProductDetail", buildJsonObject {
            put("NormalImageURL", image); put("SmallImageURL", image); put("ThumbnailImageURL", image)
            // The line's option by its id, with its name
            put("ID", product); put("Price", price); put("Options", buildJsonObject {
                constructor?.options?.firstOrNull { it.id == option }?.let { put(it.id, buildJsonObject { put("Name", it.name) }) }
            })
            put("IsBigConstructor", constructor?.apiType == 7); put("Active", true); put("InStopList", false)
            // The ingredients taken out of the line: those of its modifiers that are the product's removable ones
            put("RemovableIngredients", JsonArray(menuProduct(product)?.removableIngredients.orEmpty()
                .filter { (id, _) -> "product[modifiers][$id]" in modifiers }.map { JsonPrimitive(it.second) }))
        })
        put("positionType", 0)
    }

    // The signed-in client's profile (`api/json/v2/profile`), password (`api/json/user/changePassword`)
    // and account (`api/json/user/deleteAccount`)

    /** The profile; [male] null is a gender left unset, [birthday] is in epoch seconds, 0 while unset. */
    class Profile(
        var name: String? = null, var surname: String? = null, var email: String? = null,
        var male: Boolean? = null, var birthday: Long = 0, var birthdayChanged: Boolean = false,
        var newsEmail: Boolean = false, var newsSms: Boolean = false,
        var phone: String = "+70000000001", val userId: String = "u1",
    )

    val profile = Profile()

    /** Whether the client is a guest (as at the start): no profile answers until a sign-in by password or code. */
    var guest = true

    /** Whether the client's account has been deleted; its profile is gone then. */
    var accountDeleted = false

    /** The reason given for deleting the account. */
    var deleteReason: String? = null

    private fun deleteAccount(form: Map<String, String>): JsonElement {
        if (accountDeleted) return envelope(null, 1, "no account")
        if (form["deleteReason"].isNullOrBlank()) return envelope(null, 1, "deleteReason is required")
        accountDeleted = true
        deleteReason = form["deleteReason"]
        return JsonPrimitive("ok")
    }

    // Push registration of the app's device (`api/json/pushregistration`)

    /** The registered devices by uuid: the form each last sent. */
    val registeredDevices = linkedMapOf<String, Map<String, String>>()

    // A device registers again under the same uuid whenever its tokens change
    private fun registerDevice(form: Map<String, String>): JsonElement {
        val uuid = form["uuid"]
        if (uuid.isNullOrBlank()) return envelope(null, 1, "uuid is required")
        registeredDevices[uuid] = form
        return JsonPrimitive("ok")
    }

    /** The account's password (the profile's phone signs in with it), as last changed. */
    var password: String? = "secret1"

    private fun Profile.toJson() = buildJsonObject {
        put("BirthDayHasBeenChanged", birthdayChanged); put("MaleIsNull", male == null); put("Male", male == true)
        put("Name", name); put("Surname", surname); put("Email", email)
        put("RecieveNewsSms", newsSms); put("RecieveNewsEmail", newsEmail)
        put("Phone", phone); put("UserID", userId); put("Birthday", birthday)
    }

    // Name and email are required; the birthday (dd.MM.yyyy) can be set once, a blank one keeps it
    private fun changeProfile(form: Map<String, String>): JsonElement {
        if (form["name"].isNullOrBlank() || form["email"].isNullOrBlank()) return envelope(null, 1, "name and email are required")
        val bday = form["bday"]?.takeIf { it.isNotBlank() }?.let { text ->
            runCatching { java.time.LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()
                ?: return envelope(null, 1, "bad birthday $text")
        }
        if (bday != null && profile.birthdayChanged) return envelope(null, 1, "the birthday can be changed once")
        with(profile) {
            name = form["name"]; surname = form["surname"]; email = form["email"]
            male = if (form["male_is_null"] == "true") null else form["male"] == "true"
            newsEmail = form["recive_email"] == "true"; newsSms = form["recive_sms"] == "true"
            if (bday != null) {
                birthday = bday.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()
                birthdayChanged = true
                // The birthday presents go by the same date
                this@ApiStandInServer.birthday = bday
            }
        }
        return profile.toJson()
    }

    private fun changePassword(form: Map<String, String>): JsonElement {
        val new = form["newPassword"].orEmpty()
        if (new.length < 6) return envelope(null, 1, "the password is too short")
        if (new != form["newPasswordRepeat"]) return envelope(null, 1, "the passwords differ")
        password = new
        return JsonPrimitive("ok")
    }

    // Contact forms (`ajax/send/answer/...`: partnership offers, table reservations)

    /** The partnership offers received, each as the form the app posted. */
    val partnerOffers = mutableListOf<Map<String, String>>()

    /** The table reservations received, each as the form the app posted. */
    val tableReservations = mutableListOf<Map<String, String>>()

    // A form needs a name, a phone and a captcha answer; the answer is the request's number.
    private fun addFormAnswer(received: MutableList<Map<String, String>>, form: Map<String, String>): JsonElement {
        val missing = listOf("name", "phone", "y-smart-captcha-response").filter { form[it].isNullOrBlank() }
        if (missing.isNotEmpty()) {
            return envelope(null, 1, missing.joinToString(", ") + " required")
        }
        received += form
        return envelope(JsonPrimitive("Request ${received.size} of ${form["notify_type"]} received"), 0, null)
    }

    // An answer goes to an active vacancy; it is stored like the other forms.
    private fun addVacancyAnswer(form: Map<String, String>): JsonElement =
        if (vacancies.none { it.id == form["vacancy_id"] && it.active }) envelope(null, 1, "unknown vacancy ${form["vacancy_id"]}")
        else addFormAnswer(vacancyAnswers, form)

    private fun Vacancy.toJson() = buildJsonObject {
        val image = buildJsonObject { put("Domain", "${siteConfig.scheme}://${siteConfig.host}"); put("Path", "/images/$id.png") }
        put("ID", id); put("Age", "18+"); put("Description", "$title wanted"); put("Title", title)
        put("Experience", ""); put("Contacts", ""); put("Requirements", ""); put("Gender", ""); put("Pay", pay)
        put("Schedule", "5/2"); put("ImageSlider", image); put("Image", image); put("Active", active)
        put("Responsibilities", "")
    }

    private fun offValue(d: SerialDescriptor): JsonElement = when {
        d.isNullable -> JsonNull
        d.kind == PrimitiveKind.BOOLEAN -> JsonPrimitive(false)
        d.kind == PrimitiveKind.INT -> JsonPrimitive(0)
        d.kind == PrimitiveKind.STRING -> JsonPrimitive("")
        d.kind == StructureKind.LIST -> JsonArray(emptyList())
        else -> JsonNull
    }

    private fun addFeedback(form: Map<String, String>): JsonElement {
        val subject = subjects[form["subject"]]
        val text = form["text"].orEmpty()
        if (subject == null || text.isBlank()) {
            return envelope(null, 1, "subject and text are required")
        }
        val feedback = Feedback(
            id = (feedbacks.size + 1).toString(),
            subject = subject,
            name = form["name"].orEmpty(),
            caption = form["caption"].orEmpty(),
            date = System.currentTimeMillis() / 1000,
            rating = form["rating"]?.toIntOrNull() ?: 0,
            text = text,
        )
        feedbacks += feedback
        return envelope(JsonPrimitive(feedback.id), 0, null)
    }

    private fun Feedback.toJson() = buildJsonObject {
        put("Subject", subject); put("ID", id); put("Name", name); put("OrganizationReply", "")
        put("Caption", caption); put("Date", date); put("Rating", rating); put("Text", text)
    }

    private fun Terminal.toJson() = buildJsonObject {
        put("ID", id); put("DepartmentID", "d1"); put("Name", name); put("City", "Town"); put("Address", address)
        put("Active", active); put("Weight", 0)
        // Cash and card (the server's type codes 1 and 2)
        put("PayTypeSort", buildJsonArray {
            add(buildJsonObject { put("Type", 1); put("SortWeight", 0) })
            add(buildJsonObject { put("Type", 2); put("SortWeight", 1) })
        })
        put("DeliverySetting", setting(0)); put("SelfServiceSetting", setting(0)); put("InHallSetting", setting(tables))
        put("Latitude", 55.75); put("Longitude", 37.62); put("CanOrderSelfService", pickup)
        put("TemporarilyUnavailableForDelivery", false); put("TemporarilyUnavailableForSelfService", false)
        put("IsTemporarilyNonActive", false)
    }

    // Cities (`api/json/cities`): the one city of the restaurant's delivery districts, each district
    // with the department whose terminals serve it
    private fun cities() = JsonArray(listOf(buildJsonObject {
        put("ID", "c1"); put("Title", "Town")
        put("DistrictsPrices", JsonArray(if (restaurants.none { it.id == restaurantId }) emptyList() else deliveryAreas.keys.map { areaId ->
            buildJsonObject {
                put("ID", areaId)
                put("Departments", buildJsonArray {
                    add(buildJsonObject {
                        put("ID", "d1")
                        put("Terminals", JsonArray(terminals.map { t -> buildJsonObject { put("ID", t.id); put("City", "Town") } }))
                    })
                })
            }
        }))
    }))

    // Unavailable terminals (`api/json/unavailableTerminalsMessage`): a message naming the inactive
    // terminals, empty while all work
    private fun unavailableTerminalsMessage() = terminals.filter { !it.active }.let { inactive ->
        buildJsonObject {
            put("message", if (inactive.isEmpty()) "" else inactive.joinToString(", ") { it.name } + " temporarily not working")
            put("allTerminalsDisabled", terminals.isNotEmpty() && inactive.size == terminals.size)
        }
    }

    /** One restaurant of the chain (`api/json/restaurant`); inactive ones the app leaves out. */
    class Restaurant(val id: String, val title: String, val active: Boolean = true, val city: String = "Town")

    /** The chain's restaurants: [restaurantId] is this server's, with its terminals and delivery areas. */
    val restaurants = mutableListOf(Restaurant("r1", "Central"), Restaurant("r2", "North"), Restaurant("r3", "Closed", active = false))

    /** The site of the restaurants other than [restaurantId]: this server under another host name. */
    val otherSite: String get() = "localhost:${server.address.port}"

    /** The menu that the other restaurants' site lists. */
    val otherMenuProducts = mutableListOf(MenuProduct("n1", "g1", "Northern pie", 480.0))

    // The restaurant's one delivery target has a district per delivery area, each served by all terminals
    private fun Restaurant.toJson() = buildJsonObject {
        put("ID", id); put("Title", title); put("TitleForGeocoding", city)
        put("Domain", if (id == restaurantId) siteConfig.host else otherSite); put("Active", active)
        put("FeedbackSubject", buildJsonArray {
            subjects.forEach { (id, title) -> add(buildJsonObject { put("ID", id); put("Title", title) }) }
        })
        put("Halls", JsonArray(emptyList()))
        put("DeliveryTargets", JsonArray(if (id != restaurantId) emptyList() else listOf(buildJsonObject {
            put("ID", "dt1"); put("DeliverySumPaid", 150f); put("RestaurantID", id); put("OrganizationID", "o1")
            put("Title", "Courier"); put("DeliverySum", 500f); put("Active", deliveryAreas.isNotEmpty()); put("Weight", 0)
            put("DistrictsPrices", JsonArray(deliveryAreas.map { (areaId, name) -> district(areaId, name) }))
        })))
    }

    private fun Restaurant.district(areaId: String, name: String) = buildJsonObject {
        put("ID", areaId); put("Title", name); put("RestaurantID", id); put("OrganizationID", "o1"); put("CityID", "c1")
        val rules = deliveryAreaRules.getValue(areaId)
        put("DeliverySum", rules.minSum.toFloat()); put("DeliverySumPaid", rules.price.toFloat()); put("Active", true); put("Weight", 0)
        listOf("ClearStreetInComponent", "ClearDistrictIfThereIsAStreet", "OnlyLastDistrict", "HideIfTerminalIsInactive",
            "ClearLocalityInComponent", "ClearLocalityIfThereIsAStreet").forEach { put(it, false) }
        put("PriceRules", buildJsonArray { add(buildJsonObject { put("DeliveryPrice", 0.0); put("SumFrom", rules.freeFrom) }) })
        deliveryAreaRings[areaId]?.let { ring ->
            put("PolygonConfiguration", buildJsonObject {
                put("StrokeColor", "#FF0000"); put("FillColor", "#00FF00")
                put("Coordinates", buildJsonArray { add(buildJsonArray { ring.forEach { p -> add(buildJsonArray { p.forEach { add(it) } }) } }) })
            })
        }
        put("Departments", buildJsonArray {
            add(buildJsonObject {
                put("ID", "d1"); put("Active", true)
                put("Terminals", JsonArray(terminals.map { t ->
                    buildJsonObject {
                        put("ID", t.id); put("CanOrderSelfService", t.pickup); put("Address", t.address)
                        put("ConsiderScheduleInCallBack", false); put("MinutesSettingType", 0)
                        put("DeliverySetting", setting(0)); put("SelfServiceSetting", setting(0)); put("InHallSetting", setting(t.tables))
                        put("NotWorkingOnScheduleNow", false); put("TemporarilyUnavailableForSelfService", false)
                        put("RestaurantID", id); put("OrganizationID", "o1"); put("IsTemporarilyNonActive", false)
                        put("Active", t.active); put("DepartmentID", "d1")
                    }
                }))
            })
        })
    }

    /**
     * The settings of a restaurant (`api/json/restaurantsettings`, a path named after the app's settings package): the
     * ones the app reads for its screens; the other keys answer off (false, 0, empty).
     */
    class RestaurantSettingsRecord(
        var authType: Int = 0,
        var authVariants: List<Int> = listOf(0),
        var bonusSystemEnabled: Boolean = true,
        var currencyDecimalPlaces: Int = 0,
        var gmt: Int = 3,
        var addressMustBeSelectedAtEntrance: Boolean = false,
        var showAddressSelectAtEntrance: Boolean = true,
        var serviceFeePrice: Int = 50,
        var priorityServicePrice: Int = 100,
        var qrAuthorizationEnabled: Boolean = true,
        /** How long the app holds a QR sign-in code, in seconds. */
        var qrTimeout: Int = 300,
        /** Whether an order's details show its courier on a map. */
        var showCourierOnMaps: Boolean = false,
    )

    /** Restaurant id to its settings; the one of [restaurantId] is answered, made with the defaults when missing. */
    val restaurantSettings = linkedMapOf<String, RestaurantSettingsRecord>()

    private fun RestaurantSettingsRecord.toJson() = buildJsonObject {
        put("AddressSearchMinLength", 3)
        put("AddressSelectOptions", buildJsonObject {
            put("AddressMustBeSelectedAtEntrance", addressMustBeSelectedAtEntrance)
            put("AddressMustBeSelectedBeforeProductAdded", false)
            put("AddressSelectMapBound", buildJsonObject {
                put("BottomRightLat", 55.5); put("BottomRightLng", 38.0); put("TopLeftLat", 56.0); put("TopLeftLng", 37.2)
            })
            put("ShowAddressSelectAtEntrance", showAddressSelectAtEntrance)
            put("ShowAddressSelectBeforeProductAdded", false)
        })
        put("AuthType", authType); put("BonusSystemEnabled", bonusSystemEnabled); put("CaptchaType", "")
        put("CurrencyDecimalPlaces", currencyDecimalPlaces); put("GMT", gmt); put("NutritionalDecimalPlaces", 0)
        put("OffersExecutionChunkMinutes", 0); put("YandexMetricsOrderGoalId", "")
        listOf("AllowDisableCallback", "CurrencyDecimalRoundZeroes", "ForbiddenToChangePhoneNumber", "IsOrderCaptchaOn",
            "LoadStreets", "OneStageCart", "ReCaptchaForceV2", "ShowNonSummableOffers", "VKBridgeEnabled",
            "YandexCaptchaInvisible", "YandexMetricsSendAddToCart", "YandexMetricsSendOrder",
            "PriorityServiceDeliveryEnabled", "ServiceFeeEnabled", "PriorityServicePickupEnabled").forEach { put(it, false) }
        put("PriorityServiceDeliveryPrice", priorityServicePrice); put("PriorityServicePickupPrice", priorityServicePrice)
        put("ServiceFeePrice", serviceFeePrice)
        put("AuthVariants", JsonArray(authVariants.map { JsonPrimitive(it.toString()) }))
        put("QRAuthorizationEnabled", qrAuthorizationEnabled); put("QRTimeout", qrTimeout)
        put("NeedToDisplayDeliveryDriverCoordinates", showCourierOnMaps)
        // The captcha site key the contact forms and vacancies load the captcha page with
        put("YandexCaptchaClientKey", "stand-in-site-key")
    }

    private fun setting(tables: Int) = buildJsonObject {
        listOf("CashPayEnabled", "OnlinePayEnabled", "BankCardPayEnabled", "GooglePayEnabled", "ApplePayEnabled",
            "QRPayEnabled", "AsSoonAsPosibleEnabled", "DeliveryToTimeEnabled").forEach { put(it, it == "CashPayEnabled") }
        put("DaysCanOrder", 7); put("MinDefferedOrderTimeInterval", 30); put("MaxDefferedOrderTimeInterval", 240)
        put("HallTablesNumber", tables)
    }

    // Orders (`ajax/sendOrderV3`, `api/json/processing`, `ajax/checkOrder`, `api/json/cabinetHistory`,
    // `api/json/cabinetOrdersAmount`): an order is made from the cart and the client state, numbered
    // and kept with its status (an OrderStatus code)

    /** The restaurant this server stands for, named in the orders' history. */
    var restaurantId = "r1"

    /**
     * One sent order: [lines] are product id to count, [paymentType] the client state's (3 online, 9 SBP; the app's codes),
     * [sumTotal] what it pays (its goods, delivery price and paid services).
     */
    class Order(
        val id: String, val number: Int, val created: Long, val orderType: Int, val terminalId: String,
        val paymentType: Int, val personCount: Int, val lines: Map<String, Int>, val sumTotal: Double, var status: Int,
    ) {
        /** Where a delivery order goes, latitude and longitude; null when not known. */
        var deliveryPoint: Pair<Double, Double>? = null
        /** What the order pays for its delivery (its address's area's price), 0 off delivery. */
        var deliveryPrice = 0.0
        /** What the order pays for the priority service and the service fee; null where it took none. */
        var priorityServiceCost: Double? = null
        var serviceFeeCost: Double? = null
        /** Where the order's courier is, latitude and longitude; null while nobody carries it. */
        var courierLocation: Pair<Double, Double>? = null
        /** The delivery address the order was sent to (cart/addressChange's fields); empty for pickup and in hall. */
        var address: Map<String, String> = emptyMap()
    }

    /** The orders sent, oldest first. */
    val orders = mutableListOf<Order>()

    // Ranks (`api/json/ranks`, `api/json/client-rank`): the client's rank is the highest one whose
    // benchmark the sum of the sent orders reaches

    /** One rank level; [benchmark] is the order sum that reaches it. */
    class Rank(val id: String, val title: String, val benchmark: Long, val rate: Int)

    val ranks = mutableListOf(Rank("1", "Bronze", 0, 3), Rank("2", "Silver", 5_000, 5), Rank("3", "Gold", 20_000, 10))

    private fun Rank.toJson() = buildJsonObject { put("ID", id); put("Title", title); put("Benchmark", benchmark); put("Rate", rate) }

    /** Client rank requests still to be answered "not loaded yet" (RankLoaded false), as while the server computes the rank. */
    var rankLoadsPending = 0

    private fun clientRank(): JsonElement {
        val sum = orders.sumOf { it.sumTotal }.toLong()
        val status = ranks.filter { it.benchmark <= sum }.maxByOrNull { it.benchmark }
        val loaded = rankLoadsPending <= 0
        if (!loaded) rankLoadsPending--
        return buildJsonObject {
            put("SumWOAdditional", sum); put("Sum", sum); put("RankLoaded", loaded)
            if (status != null) put("Status", status.toJson())
        }
    }

    // Points (`api/json/v2/points`, `api/json/pointsHistory`): each sent order accrues [pointsPercent]
    // of its total; the balance is their sum and the history lists one accrual per order

    var pointsPercent = 5

    private fun pointsOf(order: Order) = order.sumTotal * pointsPercent / 100

    /**
     * The menu products the client can take for points (`api/json/dishesforpoints`, a path named after
     * the app's dishesForPoints package), product id to its price in points.
     */
    val dishesForPoints = linkedMapOf("p3" to 100.0, "p1" to 400.0)

    // Lottery tickets (`api/json/tickets`, a path named after the app's tickets package): each sent
    // order whose total reaches [ticketOrderSum] draws one ticket, numbered from [firstTicketNumber] in order

    var ticketOrderSum = 1000.0
    var firstTicketNumber = 1

    private fun lotteryTickets() = JsonArray(orders.filter { it.sumTotal >= ticketOrderSum }.mapIndexed { i, order ->
        buildJsonObject { put("TicketNumber", firstTicketNumber + i); put("OrderId", order.id); put("Created", order.created) }
    })

    // The referral code (`api/json/referralcode`, named after the app's referralCode package): the
    // client's code once made (error 32 before), with the count and sum of the orders friends made with it

    /** The client's referral code text and its creation time in epoch seconds; null until one is made. */
    var referralCode: Pair<String, Double>? = null

    /** The sums of the orders friends made with the client's code. */
    val referredOrders = mutableListOf<Int>()

    private fun referralCodeJson(code: Pair<String, Double>) = buildJsonObject {
        put("Code", buildJsonObject { put("Created", code.second); put("Text", code.first) })
        put("OrdersCount", referredOrders.size); put("OrdersSum", referredOrders.sum())
    }

    private fun applyReferralCode(text: String): JsonElement {
        if (text.isBlank()) return envelope(null, 2, "code is required")
        if (referralCode != null) return envelope(null, 3, "the client already has a code")
        return referralCodeJson((text to (System.currentTimeMillis() / 1000).toDouble()).also { referralCode = it })
    }

    // Paying with points (`cart/partialpay/state`): at most [partialPayPercent] of the cart's total
    // and no more than the balance may be spent; the amount chosen is kept for the cart

    var partialPayPercent = 50

    var cartPointsUsed = 0.0

    private val pointsBalance get() = orders.sumOf { pointsOf(it) }

    private val maxPointsBoundary get() = minOf(pointsBalance, cartTotal * partialPayPercent / 100)

    private fun partialPayState() = buildJsonObject {
        put("PartialPayEnabled", true); put("MaxBoundary", maxPointsBoundary)
        put("PartialPayAllowed", maxPointsBoundary > 0); put("BalanceInitialized", true); put("TotalPoints", pointsBalance)
    }

    private fun spendPoints(used: Double?): JsonElement {
        if (used == null || used < 0 || used > maxPointsBoundary) return envelope(null, 1, "points amount is out of bounds")
        cartPointsUsed = used
        val total = cartTotal - used
        return buildJsonObject {
            put("CartChanged", true); put("PartialPayPoints", used)
            put("PointsAccrual", total * pointsPercent / 100); put("TotalAmount", total)
        }
    }

    private fun pointsHistory() = buildJsonObject {
        put("HistoryLoaded", true)
        put("PointsTransactions", JsonArray(orders.map { order ->
            buildJsonObject {
                // 10 is the app's OrderAction.RefillWalletFromOrder
                put("Type", 10); put("OrderId", order.id); put("Created", order.created.toDouble())
                put("PointsAccrual", pointsOf(order)); put("PointsWriteOff", 0.0); put("OrderSum", order.sumTotal)
                put("ScoringType", 0)
            }
        }))
    }

    private val statusTitles = mapOf(10 to "Saved", 14 to "Awaiting payment", 40 to "Sent to the restaurant")

    // An empty cart or an order type not yet chosen is refused
    private fun sendOrder(): JsonElement {
        val lines = cart.filter { !it.removed }
        if (lines.isEmpty()) return envelope(null, 1, "cart is empty")
        if (clientState.orderType !in 0..2) return envelope(null, 2, "order type is not chosen")
        val terminal = when (clientState.orderType) {
            0 -> clientState.address["terminalID"].orEmpty()
            1 -> clientState.terminalId
            else -> clientState.inHall?.second.orEmpty()
        }
        val order = Order(
            id = "order-${orders.size + 1}", number = 1001 + orders.size, created = System.currentTimeMillis(),
            orderType = clientState.orderType, terminalId = terminal,
            paymentType = clientState.orderData["paymentType"]?.toIntOrNull() ?: 0,
            personCount = clientState.orderData["personCount"]?.toIntOrNull() ?: 1,
            lines = lines.groupingBy { it.product }.fold(0) { sum, line -> sum + line.count },
            sumTotal = orderTotal, status = 10,
        ).also {
            it.deliveryPrice = deliveryPrice; it.priorityServiceCost = priorityServiceCost; it.serviceFeeCost = serviceFeeCost
            if (it.orderType == 0) it.address = clientState.address
        }
        orders += order
        return buildJsonObject {
            put("OrderID", order.id); put("OrderNumber", order.number)
            put("SiteProcessingPath", "/order/processing/${order.id}")
        }
    }

    // Online and SBP payment get a pay page and wait for it; any other payment sends the order
    // on and empties the cart
    private fun processOrder(id: String?): JsonElement {
        val order = orders.firstOrNull { it.id == id } ?: return envelope(null, 1, "no order $id")
        val payPage = "${siteConfig.scheme}://${siteConfig.host}/pay/${order.id}"
        // The answer has an "error" field of its own, so it goes into the envelope here
        return envelope(buildJsonObject {
            put("orderId", order.id); put("success", true); put("error", 0)
            when (order.paymentType) {
                3 -> { order.status = 14; put("paymentURL", payPage) }
                9 -> {
                    order.status = 14
                    put("sbpResult", buildJsonObject { put("PayUrl", payPage); put("CheckStatusDelayMS", 1000.0); put("TimeLimitMS", 600000.0) })
                }
                else -> { order.status = 40; cart.clear(); put("paymentURL", "/order/complete/${order.id}") }
            }
        }, 0, null)
    }

    // The payment page of an order waiting for its payment (status 14): opening it pays the order
    // (20, the cart emptied) and leads on to the site's order-complete path
    private fun payPage(exchange: HttpExchange, id: String) {
        val order = synchronized(this) {
            orders.firstOrNull { it.id == id && it.status == 14 }?.also { it.status = 20; cart.clear() }
        } ?: return reply(exchange, 404, null)
        exchange.responseHeaders.add("Location", "/order/complete/${order.id}")
        exchange.sendResponseHeaders(302, -1)
    }

    private fun orderStatus(id: String?): JsonElement {
        val order = orders.firstOrNull { it.id == id } ?: return envelope(null, 1, "no order $id")
        return buildJsonObject {
            put("Status", order.status); put("StatusTitle", statusTitles[order.status].orEmpty()); put("Number", order.number.toString())
            order.courierLocation?.let { (lat, lon) -> put("CourierLocation", buildJsonObject { put("Latitude", lat); put("Longitude", lon) }) }
        }
    }

    // Newest first, a page of `take` after `skip`
    private fun orderHistory(query: Map<String, String>): JsonElement {
        val skip = query["skip"]?.toIntOrNull() ?: 0
        val take = query["take"]?.toIntOrNull() ?: orders.size
        return JsonArray(orders.asReversed().drop(skip).take(take).map { order ->
            buildJsonObject {
                put("ID", order.id); put("Number", order.number.toString()); put("Status", order.status)
                put("Created", order.created); put("OrderLifeTime", System.currentTimeMillis() - order.created)
                put("PersonCount", order.personCount); put("AddressId", ""); put("TargetTerminalID", order.terminalId)
                put("RestaurantID", restaurantId); put("OrderType", order.orderType); put("SumTotal", order.sumTotal)
                put("PointsChanges", JsonArray(emptyList()))
                put("Items", JsonArray(order.lines.keys.map { product -> buildJsonObject { put("SmallImage", menuImage(product)) } }))
            }
        })
    }

    // Order details (`api/json/order`): a kept order with its lines at the menu's prices and a
    // delivery's address; the client's name and phone are the profile's
    private fun orderDetails(id: String?): JsonElement {
        val order = orders.firstOrNull { it.id == id } ?: return envelope(null, 1, "no order $id")
        val sum = order.lines.entries.sumOf { (product, count) -> (menuProduct(product)?.price ?: 0.0) * count }
        // The goods after their discount: the total less the delivery and the services
        val goods = order.sumTotal - order.deliveryPrice - (order.priorityServiceCost ?: 0.0) - (order.serviceFeeCost ?: 0.0)
        return buildJsonObject {
            put("ID", order.id); put("ClientPhone", profile.phone); put("Status", order.status)
            put("StatusTitle", statusTitles[order.status].orEmpty()); put("PersonCount", order.personCount)
            put("SumWithDiscount", goods); put("Change", 0); put("Comment", "")
            put("Created", order.created.toDouble()); put("Updated", order.created.toDouble())
            put("SumTotal", order.sumTotal); put("Sum", sum); put("PaidWithDiscount", order.sumTotal); put("Tax", 0.0)
            put("OrderDeliveryType", 0.0); put("AverageTimeSec", 0); put("ClientName", profile.name.orEmpty())
            put("RestaurantID", restaurantId); put("Number", order.number.toString()); put("OrderType", order.orderType)
            put("Gratuity", 0); put("DeliverySum", order.deliveryPrice); put("PaymentType", order.paymentType)
            order.priorityServiceCost?.let { put("PriorityServiceCost", it) }; order.serviceFeeCost?.let { put("ServiceFeeCost", it) }
            put("DeliveryTime", buildJsonObject { put("Asap", true); put("UtcTime", order.created.toDouble()) })
            put("Items", JsonArray(order.lines.map { (product, count) ->
                val price = menuProduct(product)?.price ?: 0.0
                buildJsonObject {
                    put("ProductID", product); put("Name", menuProduct(product)?.name.orEmpty())
                    put("SmallImage", menuImage("$product-small")); put("IsCombine", false); put("IsConstructor", false)
                    put("PriceFull", price * count); put("PriceFullModified", price * count); put("Count", count)
                }
            }))
            put("TargetTerminalID", order.terminalId)
            order.deliveryPoint?.let { (lat, lon) -> put("Latitude", lat); put("Longitude", lon) }
            if (order.address.isNotEmpty()) put("Address", buildJsonObject {
                listOf("Street" to "street", "House" to "house", "BuildingUnit" to "corpus", "Section" to "doorway", "Floor" to "floor")
                    .forEach { (key, field) -> put(key, order.address[field].orEmpty()) }
            })
        }
    }

    // Repeating an order (`api/json/repeatOrder`): its lines that the menu still has go back into
    // the cart, adding to a line of the same product
    private fun repeatOrder(id: String?): JsonElement {
        val order = orders.firstOrNull { it.id == id } ?: return envelope(null, 1, "no order $id")
        val lines = order.lines.filterKeys { menuProduct(it) != null }
        if (lines.isEmpty()) return envelope(null, 1, "no product of order $id is on the menu")
        lines.forEach { (product, count) ->
            val line = cart.firstOrNull { !it.removed && it.product == product && it.option.isEmpty() && it.modifiers.isEmpty() }
            if (line != null) line.count += count
            else cart += CartLine("line-${++cartLines}", product, count, "", emptyMap())
        }
        return cartChanged(true)
    }

    // The legal texts (`api/json/getstatictexts`); each paragraph of a block is a text piece
    private fun legalTexts(): JsonElement {
        val missing = listOf("offer", "paymentRules", "personalData").filter { it !in legalBlocks }
        if (missing.isNotEmpty()) return envelope(null, 1, "no legal texts: ${missing.joinToString()}")
        fun piece(text: String) = buildJsonObject { put("content", text); put("type", "text") }
        return buildJsonObject {
            put("additional", JsonArray(emptyList()))
            legalBlocks.forEach { (key, block) ->
                put(key, buildJsonObject { put("title", block.title); put("content", JsonArray(block.paragraphs.map { piece(it) })) })
            }
            put("requisites", JsonArray(legalRequisites.map { (title, text) -> buildJsonObject { put("content", text); put("title", title) } }))
        }
    }

    private fun envelope(answer: JsonElement?, code: Int, message: String?) = buildJsonObject {
        if (answer != null) put("answer", answer)
        put("error", buildJsonObject { put("code", code); if (message != null) put("message", message) })
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JsonElement?, raw: Boolean = false) {
        // An answer that is not yet an envelope is wrapped as a success
        val json = body?.let { if (raw || it is kotlinx.serialization.json.JsonObject && "error" in it) it else envelope(it, 0, null) }
        val bytes = json?.toString()?.encodeToByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun parseMultipart(body: String, boundary: String): Map<String, String> = body.split("--$boundary")
        .filter { "\r\n\r\n" in it }
        .associate { part ->
            Regex("[ ;]name=\"?([^\";\r\n]+)").find(part.substringBefore("\r\n\r\n"))!!.groupValues[1] to
                part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }

    private fun parseForm(body: String): Map<String, String> = body.split('&')
        .filter { it.isNotEmpty() }
        .associate { pair ->
            val key = pair.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
}

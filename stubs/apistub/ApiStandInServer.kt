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

    private val subjects = linkedMapOf("1" to "Food", "2" to "Delivery", "3" to "Service")
    private val feedbacks = mutableListOf<Feedback>()

    /** The sessions issued (`api/json/newssid`), in order. */
    val sessions = mutableListOf<String>()

    /** The app settings (`api/json/vue-settings`), each one off (false, 0, empty or null) until set. */
    val vueSettings: MutableMap<String, JsonElement> = VueSettingsDto.serializer().descriptor.let { d ->
        (0 until d.elementsCount).associateTo(linkedMapOf()) { d.getElementName(it) to offValue(d.getElementDescriptor(it)) }
    }

    /** The image sizes (`api/json/imagessizes`): width and height in pixels, 1 by 1 until set. */
    val imageSizes: MutableMap<String, Pair<Int, Int>> = ImageSizesDto.serializer().descriptor.let { d ->
        (0 until d.elementsCount).associateTo(linkedMapOf()) { d.getElementName(it) to (1 to 1) }
    }

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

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
        if (exchange.requestHeaders.getFirst("Api-Key") != apiKey) {
            return reply(exchange, 401, null)
        }
        val form = if (exchange.requestMethod == "GET") emptyMap() else
            parseForm(exchange.requestBody.readBytes().decodeToString())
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
                "GET /api/json/newssid" -> JsonPrimitive("ssid-${sessions.size + 1}".also { sessions += it })
                "GET /api/json/birthday-presents" -> birthdayPresentsAnswer()
                else -> null
            }
        }
        if (answer == null) reply(exchange, 404, null) else reply(exchange, 200, answer)
    }

    // Birthday presents (`api/json/birthday-presents`, read by dalnozo.data.DalnoZoLoader)

    /** The client's birthday; null while the client has not filled it in. */
    var birthday: java.time.LocalDate? = null

    /** The presents a client may take around the birthday: product id to name. */
    val birthdayPresents = linkedMapOf("801" to "Birthday cake", "802" to "Margherita")

    /** Days before and after the birthday in which a present can be ordered. */
    private val birthdayWindowDays = 7L

    private fun birthdayPresentsAnswer(): JsonElement {
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        // The window around this year's birthday, or next year's once this year's has passed
        val window = birthday?.let { date ->
            val thisYear = date.withYear(today.year)
            val day = if (thisYear.plusDays(birthdayWindowDays) < today) thisYear.plusYears(1) else thisYear
            day.minusDays(birthdayWindowDays) to day.plusDays(birthdayWindowDays)
        }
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

    private fun envelope(answer: JsonElement?, code: Int, message: String?) = buildJsonObject {
        if (answer != null) put("answer", answer)
        put("error", buildJsonObject { put("code", code); if (message != null) put("message", message) })
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JsonElement?) {
        // An answer that is not yet an envelope is wrapped as a success
        val json = body?.let { if (it is kotlinx.serialization.json.JsonObject && "error" in it) it else envelope(it, 0, null) }
        val bytes = json?.toString()?.encodeToByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun parseForm(body: String): Map<String, String> = body.split('&')
        .filter { it.isNotEmpty() }
        .associate { pair ->
            val key = pair.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
}

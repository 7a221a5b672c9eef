/*
 * Encodes and decodes RestaurantSettingsDto as a 37-element structure that nests
 * AddressSelectOptionsDto at element 1. The serializer for element 34 is taken from
 * RestaurantSettingsDto.serializers. The descriptor filled in at init names every element and
 * marks eight of them optional, and serialize, deserialize and childSerializers all refer to
 * elements by those indices. serialize writes required elements in index order and skips an
 * optional one when it holds its default, unless the encoder asks for defaults. deserialize
 * accepts elements in any order, records each in one of two Int bit masks, and passes both masks
 * with all values to the DTO's constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restaurant2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Being a Kotlin object, it builds the descriptor and runs init once, and every caller shares that
 * instance.
 */
object RestaurantSettingsDtoSerializer : GeneratedSerializer<RestaurantSettingsDto> {

    /**
     * The serial name and the element count of 37 must match the addElement calls below, and
     * indices 0..36 are shared by serialize, deserialize and childSerializers.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("feature.restaurant.restaurantsettings.data.dto.RestaurantSettingsDto", this, 37)

    /**
     * Every call returns the same descriptor built in init, so index lookups stay consistent
     * across serialize and deserialize.
     */
    override val descriptor: SerialDescriptor get() = pluginDescriptor

    /**
     * Elements must be added in index order, since each addElement call takes the next index;
     * reordering these calls shifts every index used below.
     */
    init {
        // Each string is the key read and written for that index; renaming one changes the
        // expected encoded input while the Kotlin property keeps its name.
        pluginDescriptor.addElement("AddressSearchMinLength", false)
        // Required nested object, handled by AddressSelectOptionsDtoSerializer, which in turn
        // requires all five of its own fields.
        pluginDescriptor.addElement("AddressSelectOptions", false)
        pluginDescriptor.addElement("AllowDisableCallback", false)
        pluginDescriptor.addElement("AuthType", false)
        pluginDescriptor.addElement("BonusSystemEnabled", false)
        pluginDescriptor.addElement("CaptchaType", false)
        pluginDescriptor.addElement("CurrencyDecimalPlaces", false)
        pluginDescriptor.addElement("CurrencyDecimalRoundZeroes", false)
        pluginDescriptor.addElement("ForbiddenToChangePhoneNumber", false)
        // Encoded key GMT maps to the Int property gmt.
        pluginDescriptor.addElement("GMT", false)
        pluginDescriptor.addElement("IsOrderCaptchaOn", false)
        pluginDescriptor.addElement("LoadStreets", false)
        pluginDescriptor.addElement("NutritionalDecimalPlaces", false)
        pluginDescriptor.addElement("OffersExecutionChunkMinutes", false)
        pluginDescriptor.addElement("OneStageCart", false)
        pluginDescriptor.addElement("ReCaptchaForceV2", false)
        // The true flag marks an optional element, so a missing key leaves the default instead of
        // failing. Only the nullable fields 16, 17, 20, 22, 26, 33 and 35 and the QR timeout 36 are optional.
        pluginDescriptor.addElement("ReCaptchaV2SiteKey", true)
        pluginDescriptor.addElement("ReCaptchaV3SiteKey", true)
        pluginDescriptor.addElement("ShowNonSummableOffers", false)
        pluginDescriptor.addElement("VKBridgeEnabled", false)
        pluginDescriptor.addElement("YandexCaptchaClientKey", true)
        pluginDescriptor.addElement("YandexCaptchaInvisible", false)
        pluginDescriptor.addElement("YandexMapKey", true)
        pluginDescriptor.addElement("YandexMetricsOrderGoalId", false)
        pluginDescriptor.addElement("YandexMetricsSendAddToCart", false)
        pluginDescriptor.addElement("YandexMetricsSendOrder", false)
        // Optional and nullable Boolean, so when absent it decodes as null, not false.
        pluginDescriptor.addElement("QRAuthorizationEnabled", true)
        pluginDescriptor.addElement("PriorityServiceDeliveryEnabled", false)
        pluginDescriptor.addElement("PriorityServiceDeliveryPrice", false)
        pluginDescriptor.addElement("ServiceFeeEnabled", false)
        pluginDescriptor.addElement("ServiceFeePrice", false)
        pluginDescriptor.addElement("PriorityServicePickupEnabled", false)
        pluginDescriptor.addElement("PriorityServicePickupPrice", false)
        pluginDescriptor.addElement("ReceiptSendType", true)
        // Required, although its serializer is not fixed here but read from
        // RestaurantSettingsDto.serializers at index 34.
        pluginDescriptor.addElement("AuthVariants", false)
        // This key feeds the property showCourierOnMaps, so the encoded name and the Kotlin name
        // differ.
        pluginDescriptor.addElement("NeedToDisplayDeliveryDriverCoordinates", true)
        // The restaurant's QR code lifetime; a missing key leaves 0
        pluginDescriptor.addElement("QRTimeout", true)
    }

    override fun serialize(encoder: Encoder, value: RestaurantSettingsDto) {
        val output = encoder.beginStructure(descriptor)
        // Required elements are written unconditionally and in descriptor order, starting with the
        // Int at index 0.
        output.encodeIntElement(descriptor, 0, value.addressSearchMinLength)
        // The nested options object is written inside this structure by its own serializer.
        output.encodeSerializableElement(descriptor, 1, AddressSelectOptionsDtoSerializer, value.addressSelectOptions)
        output.encodeBooleanElement(descriptor, 2, value.allowDisableCallback)
        output.encodeIntElement(descriptor, 3, value.authType)
        output.encodeBooleanElement(descriptor, 4, value.bonusSystemEnabled)
        // captchaType is a required String written without any null handling.
        output.encodeStringElement(descriptor, 5, value.captchaType)
        output.encodeIntElement(descriptor, 6, value.currencyDecimalPlaces)
        output.encodeBooleanElement(descriptor, 7, value.currencyDecimalRoundZeroes)
        output.encodeBooleanElement(descriptor, 8, value.forbiddenToChangePhoneNumber)
        output.encodeIntElement(descriptor, 9, value.gmt)
        output.encodeBooleanElement(descriptor, 10, value.isOrderCaptchaOn)
        output.encodeBooleanElement(descriptor, 11, value.loadStreets)
        output.encodeIntElement(descriptor, 12, value.nutritionalDecimalPlaces)
        output.encodeIntElement(descriptor, 13, value.offersExecutionChunkMinutes)
        output.encodeBooleanElement(descriptor, 14, value.oneStageCart)
        output.encodeBooleanElement(descriptor, 15, value.reCaptchaForceV2)
        // An optional element is written when the encoder asks for defaults or the value is not
        // null. With defaults off, a null key is left out entirely, and a later decode leaves the
        // local at null, so the round trip keeps the value.
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.reCaptchaV2SiteKey != null) output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.reCaptchaV2SiteKey)
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.reCaptchaV3SiteKey != null) output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.reCaptchaV3SiteKey)
        output.encodeBooleanElement(descriptor, 18, value.showNonSummableOffers)
        output.encodeBooleanElement(descriptor, 19, value.vKBridgeEnabled)
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.yandexCaptchaClientKey != null) output.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.yandexCaptchaClientKey)
        output.encodeBooleanElement(descriptor, 21, value.yandexCaptchaInvisible)
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.yandexMapKey != null) output.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.yandexMapKey)
        // Element 23 is a required non-null String, unlike the optional nullable Strings at 16,
        // 17, 20 and 22.
        output.encodeStringElement(descriptor, 23, value.yandexMetricsOrderGoalId)
        output.encodeBooleanElement(descriptor, 24, value.yandexMetricsSendAddToCart)
        output.encodeBooleanElement(descriptor, 25, value.yandexMetricsSendOrder)
        // qrAuthorizationEnabled, a nullable Boolean, is written under the same condition, so null
        // stays out of the output unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 26) || value.qrAuthorizationEnabled != null) output.encodeNullableSerializableElement(descriptor, 26, BooleanSerializer, value.qrAuthorizationEnabled)
        output.encodeBooleanElement(descriptor, 27, value.priorityServiceDeliveryEnabled)
        output.encodeIntElement(descriptor, 28, value.priorityServiceDeliveryPrice)
        output.encodeBooleanElement(descriptor, 29, value.serviceFeeEnabled)
        output.encodeIntElement(descriptor, 30, value.serviceFeePrice)
        output.encodeBooleanElement(descriptor, 31, value.priorityServicePickupEnabled)
        output.encodeIntElement(descriptor, 32, value.priorityServicePickupPrice)
        // receiptSendType follows the same rule with a nullable Int.
        if (output.shouldEncodeElementDefault(descriptor, 33) || value.receiptSendType != null) output.encodeNullableSerializableElement(descriptor, 33, IntSerializer, value.receiptSendType)
        // The element serializer comes from index 34 of RestaurantSettingsDto.serializers. The !!
        // throws a NullPointerException if that slot is null, and the cast to
        // SerializationStrategy<Any?> lets value.authVariants pass without its element type being
        // known here.
        output.encodeSerializableElement(descriptor, 34, RestaurantSettingsDto.serializers[34]!!.value as SerializationStrategy<Any?>, value.authVariants)
        // showCourierOnMaps is written under the key NeedToDisplayDeliveryDriverCoordinates.
        if (output.shouldEncodeElementDefault(descriptor, 35) || value.showCourierOnMaps != null) output.encodeNullableSerializableElement(descriptor, 35, BooleanSerializer, value.showCourierOnMaps)
        // qrTimeout is a plain Int whose default is 0, not null, so it is skipped when it equals
        // 0. For example, 0 with defaults off writes nothing, and decoding that input yields 0
        // again through the local's starting value.
        if (output.shouldEncodeElementDefault(descriptor, 36) || value.qrTimeout != 0) output.encodeIntElement(descriptor, 36, value.qrTimeout)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RestaurantSettingsDto {
        // Each decoded element sets one presence bit. Elements 0..31 use seen1 and 32..36 use
        // seen2, because one Int holds only 32 bits.
        var seen1 = 0
        // seen2 uses bit i minus 32 for element i, so element 33 sets 0x2 and element 36 sets
        // 0x10; all five present gives 0x1F.
        var seen2 = 0
        // These starting values are what the constructor receives for any element never decoded,
        // and the matching bit in seen1 or seen2 stays clear.
        var addressSearchMinLength: Int = 0
        // The nested object starts null and becomes non-null only once element 1 is decoded.
        var addressSelectOptions: AddressSelectOptionsDto? = null
        var allowDisableCallback: Boolean = false
        var authType: Int = 0
        var bonusSystemEnabled: Boolean = false
        var captchaType: String = ""
        var currencyDecimalPlaces: Int = 0
        var currencyDecimalRoundZeroes: Boolean = false
        var forbiddenToChangePhoneNumber: Boolean = false
        var gmt: Int = 0
        var isOrderCaptchaOn: Boolean = false
        var loadStreets: Boolean = false
        var nutritionalDecimalPlaces: Int = 0
        var offersExecutionChunkMinutes: Int = 0
        var oneStageCart: Boolean = false
        var reCaptchaForceV2: Boolean = false
        var reCaptchaV2SiteKey: String? = null
        var reCaptchaV3SiteKey: String? = null
        var showNonSummableOffers: Boolean = false
        var vKBridgeEnabled: Boolean = false
        var yandexCaptchaClientKey: String? = null
        var yandexCaptchaInvisible: Boolean = false
        var yandexMapKey: String? = null
        var yandexMetricsOrderGoalId: String = ""
        var yandexMetricsSendAddToCart: Boolean = false
        var yandexMetricsSendOrder: Boolean = false
        var qrAuthorizationEnabled: Boolean? = null
        var priorityServiceDeliveryEnabled: Boolean = false
        var priorityServiceDeliveryPrice: Int = 0
        var serviceFeeEnabled: Boolean = false
        var serviceFeePrice: Int = 0
        var priorityServicePickupEnabled: Boolean = false
        var priorityServicePickupPrice: Int = 0
        var receiptSendType: Int? = null
        // Typed as List<*>? because element 34's serializer is resolved from the table at run time
        // and its element type is not known here.
        var authVariants: List<*>? = null
        var showCourierOnMaps: Boolean? = null
        // 0 matches the value serialize treats as the default for element 36.
        var qrTimeout: Int = 0
        // beginStructure must come before any decodeElementIndex call, and its returned decoder is
        // used for the whole loop and for endStructure.
        val input = decoder.beginStructure(descriptor)
        // Elements may arrive in any order. The loop runs until DECODE_DONE, and an index outside
        // 0..36 throws UnknownFieldException.
        loopy@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loopy
                0 -> {
                    // Each branch decodes one element by its index and sets the bit of the same
                    // position; for example, index 5 sets 0x20.
                    addressSearchMinLength = input.decodeIntElement(descriptor, 0)
                    seen1 = seen1 or 0x00000001
                }
                1 -> {
                    // The previous value is passed so a decoder may reuse it if the key repeats,
                    // and the cast restores the nested DTO type from the generic result.
                    addressSelectOptions = input.decodeSerializableElement(descriptor, 1, AddressSelectOptionsDtoSerializer, addressSelectOptions) as AddressSelectOptionsDto?
                    seen1 = seen1 or 0x00000002
                }
                2 -> {
                    allowDisableCallback = input.decodeBooleanElement(descriptor, 2)
                    seen1 = seen1 or 0x00000004
                }
                3 -> {
                    authType = input.decodeIntElement(descriptor, 3)
                    seen1 = seen1 or 0x00000008
                }
                4 -> {
                    bonusSystemEnabled = input.decodeBooleanElement(descriptor, 4)
                    seen1 = seen1 or 0x00000010
                }
                5 -> {
                    captchaType = input.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 0x00000020
                }
                6 -> {
                    currencyDecimalPlaces = input.decodeIntElement(descriptor, 6)
                    seen1 = seen1 or 0x00000040
                }
                7 -> {
                    currencyDecimalRoundZeroes = input.decodeBooleanElement(descriptor, 7)
                    seen1 = seen1 or 0x00000080
                }
                8 -> {
                    forbiddenToChangePhoneNumber = input.decodeBooleanElement(descriptor, 8)
                    seen1 = seen1 or 0x00000100
                }
                9 -> {
                    gmt = input.decodeIntElement(descriptor, 9)
                    seen1 = seen1 or 0x00000200
                }
                10 -> {
                    isOrderCaptchaOn = input.decodeBooleanElement(descriptor, 10)
                    seen1 = seen1 or 0x00000400
                }
                11 -> {
                    loadStreets = input.decodeBooleanElement(descriptor, 11)
                    seen1 = seen1 or 0x00000800
                }
                12 -> {
                    nutritionalDecimalPlaces = input.decodeIntElement(descriptor, 12)
                    seen1 = seen1 or 0x00001000
                }
                13 -> {
                    offersExecutionChunkMinutes = input.decodeIntElement(descriptor, 13)
                    seen1 = seen1 or 0x00002000
                }
                14 -> {
                    oneStageCart = input.decodeBooleanElement(descriptor, 14)
                    seen1 = seen1 or 0x00004000
                }
                15 -> {
                    reCaptchaForceV2 = input.decodeBooleanElement(descriptor, 15)
                    seen1 = seen1 or 0x00008000
                }
                16 -> {
                    // decodeNullableSerializableElement accepts an explicit null, and the bit is
                    // set either way, so a set bit means the key was present, not that its value
                    // is non-null.
                    reCaptchaV2SiteKey = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, reCaptchaV2SiteKey) as String?
                    seen1 = seen1 or 0x00010000
                }
                17 -> {
                    reCaptchaV3SiteKey = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, reCaptchaV3SiteKey) as String?
                    seen1 = seen1 or 0x00020000
                }
                18 -> {
                    showNonSummableOffers = input.decodeBooleanElement(descriptor, 18)
                    seen1 = seen1 or 0x00040000
                }
                19 -> {
                    vKBridgeEnabled = input.decodeBooleanElement(descriptor, 19)
                    seen1 = seen1 or 0x00080000
                }
                20 -> {
                    yandexCaptchaClientKey = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, yandexCaptchaClientKey) as String?
                    seen1 = seen1 or 0x00100000
                }
                21 -> {
                    yandexCaptchaInvisible = input.decodeBooleanElement(descriptor, 21)
                    seen1 = seen1 or 0x00200000
                }
                22 -> {
                    yandexMapKey = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, yandexMapKey) as String?
                    seen1 = seen1 or 0x00400000
                }
                23 -> {
                    yandexMetricsOrderGoalId = input.decodeStringElement(descriptor, 23)
                    seen1 = seen1 or 0x00800000
                }
                24 -> {
                    yandexMetricsSendAddToCart = input.decodeBooleanElement(descriptor, 24)
                    seen1 = seen1 or 0x01000000
                }
                25 -> {
                    yandexMetricsSendOrder = input.decodeBooleanElement(descriptor, 25)
                    seen1 = seen1 or 0x02000000
                }
                26 -> {
                    qrAuthorizationEnabled = input.decodeNullableSerializableElement(descriptor, 26, BooleanSerializer, qrAuthorizationEnabled) as Boolean?
                    seen1 = seen1 or 0x04000000
                }
                27 -> {
                    priorityServiceDeliveryEnabled = input.decodeBooleanElement(descriptor, 27)
                    seen1 = seen1 or 0x08000000
                }
                28 -> {
                    priorityServiceDeliveryPrice = input.decodeIntElement(descriptor, 28)
                    seen1 = seen1 or 0x10000000
                }
                29 -> {
                    serviceFeeEnabled = input.decodeBooleanElement(descriptor, 29)
                    seen1 = seen1 or 0x20000000
                }
                30 -> {
                    serviceFeePrice = input.decodeIntElement(descriptor, 30)
                    seen1 = seen1 or 0x40000000
                }
                31 -> {
                    priorityServicePickupEnabled = input.decodeBooleanElement(descriptor, 31)
                    // Bit 31 is the Int sign bit. 0x80000000 does not fit in Int, so it is written
                    // as a Long and converted, giving -2147483648; with all elements 0 to 31
                    // decoded, seen1 is -1, every bit set.
                    seen1 = seen1 or 0+0x80000000L.toInt()
                }
                32 -> {
                    priorityServicePickupPrice = input.decodeIntElement(descriptor, 32)
                    // Element 32 is the first to use seen2, at its lowest bit.
                    seen2 = seen2 or 0x00000001
                }
                33 -> {
                    // An explicit null here leaves receiptSendType null yet still sets bit 0x2 of
                    // seen2.
                    receiptSendType = input.decodeNullableSerializableElement(descriptor, 33, IntSerializer, receiptSendType) as Int?
                    seen2 = seen2 or 0x00000002
                }
                34 -> {
                    // Decodes with the same table entry that serialize uses, passing the earlier
                    // list as previousValue and casting the result to List<*>?.
                    authVariants = input.decodeSerializableElement(descriptor, 34, RestaurantSettingsDto.serializers[34]!!.value as DeserializationStrategy<*>, authVariants) as List<*>?
                    seen2 = seen2 or 0x00000004
                }
                35 -> {
                    // This value comes from the key NeedToDisplayDeliveryDriverCoordinates.
                    showCourierOnMaps = input.decodeNullableSerializableElement(descriptor, 35, BooleanSerializer, showCourierOnMaps) as Boolean?
                    seen2 = seen2 or 0x00000008
                }
                36 -> {
                    qrTimeout = input.decodeIntElement(descriptor, 36)
                    seen2 = seen2 or 0x00000010
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, once every present element has been consumed.
        input.endStructure(descriptor)
        // Both masks go to the DTO's mask-taking constructor ahead of the 37 values, which follow
        // descriptor index order.
        return RestaurantSettingsDto(seen1, seen2, addressSearchMinLength, addressSelectOptions, allowDisableCallback, authType, bonusSystemEnabled, captchaType, currencyDecimalPlaces, currencyDecimalRoundZeroes, forbiddenToChangePhoneNumber, gmt, isOrderCaptchaOn, loadStreets, nutritionalDecimalPlaces, offersExecutionChunkMinutes, oneStageCart, reCaptchaForceV2, reCaptchaV2SiteKey, reCaptchaV3SiteKey, showNonSummableOffers, vKBridgeEnabled, yandexCaptchaClientKey, yandexCaptchaInvisible, yandexMapKey, yandexMetricsOrderGoalId, yandexMetricsSendAddToCart, yandexMetricsSendOrder, qrAuthorizationEnabled, priorityServiceDeliveryEnabled, priorityServiceDeliveryPrice, serviceFeeEnabled, serviceFeePrice, priorityServicePickupEnabled, priorityServicePickupPrice, receiptSendType, authVariants, showCourierOnMaps, qrTimeout)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = RestaurantSettingsDto.serializers
        // Holds one serializer per index, in descriptor order. The optional elements 16, 17, 20,
        // 22, 26, 33 and 35 use .nullable wrappers to match their nullable encoding, and element
        // 36 uses plain IntSerializer. Element 34 takes the table entry, which throws through !!
        // if null.
        return arrayOf(IntSerializer, AddressSelectOptionsDtoSerializer, BooleanSerializer, IntSerializer, BooleanSerializer, StringSerializer, IntSerializer, BooleanSerializer, BooleanSerializer, IntSerializer, BooleanSerializer, BooleanSerializer, IntSerializer, IntSerializer, BooleanSerializer, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, BooleanSerializer, StringSerializer.nullable, BooleanSerializer, StringSerializer.nullable, StringSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer.nullable, BooleanSerializer, IntSerializer, BooleanSerializer, IntSerializer, BooleanSerializer, IntSerializer, IntSerializer.nullable, serializers[34]!!.value, BooleanSerializer.nullable, IntSerializer)
    }

}

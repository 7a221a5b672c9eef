/*
 * Converts RestaurantHallDto to and from any kotlinx.serialization format using a fixed table of
 * 32 named elements. The descriptor built at start-up fixes each element's wire name, index and
 * optional flag. Those indices must line up with the branches in deserialize, the write order in
 * serialize and the entries returned by childSerializers. Decoding reads elements in whatever
 * order the format reports them, records which ones arrived in an integer mask and passes that
 * mask with the values to the DTO constructor. Encoding writes every required element, but skips a
 * nullable optional one that is null unless the encoder asks for defaults.
 */
package restaurant.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A single shared instance that holds no per-call state, since deserialize and serialize keep
 * everything in local variables.
 */
object RestaurantHallDtoSerializer : GeneratedSerializer<RestaurantHallDto> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name given here is the type name formats see, and 32 is the element count,
        // which has to equal the number of addElement calls below; passing this lets the
        // descriptor ask childSerializers for each element's own descriptor.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("feature.restaurant.data.dto.RestaurantHallDto", this, 32)
        // Call order assigns indices: MapImageHref is element 0, Longitude element 1, and so on up
        // to Email at 31. The boolean marks the element optional in the descriptor; twelve
        // elements are marked, and each of those is nullable in both deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("MapImageHref", true)
        pluginGeneratedSerialDescriptor.addElement("Longitude", false)
        // The wire key MapBallon is held in the mapBalloon property; the keys listed here stay as
        // written even where the property name differs.
        pluginGeneratedSerialDescriptor.addElement("MapBallon", true)
        pluginGeneratedSerialDescriptor.addElement("MapImageSizeY", true)
        pluginGeneratedSerialDescriptor.addElement("Outdoor", false)
        pluginGeneratedSerialDescriptor.addElement("Address", false)
        pluginGeneratedSerialDescriptor.addElement("Phone1", true)
        pluginGeneratedSerialDescriptor.addElement("Description1", false)
        pluginGeneratedSerialDescriptor.addElement("Latitude", false)
        pluginGeneratedSerialDescriptor.addElement("FlampWidgetLink", true)
        pluginGeneratedSerialDescriptor.addElement("OrganizationID", false)
        pluginGeneratedSerialDescriptor.addElement("Description2", true)
        pluginGeneratedSerialDescriptor.addElement("Places", false)
        pluginGeneratedSerialDescriptor.addElement("Title", false)
        pluginGeneratedSerialDescriptor.addElement("Phone2", true)
        pluginGeneratedSerialDescriptor.addElement("Weight", false)
        pluginGeneratedSerialDescriptor.addElement("OwnerID", false)
        pluginGeneratedSerialDescriptor.addElement("FlampWidgetID", true)
        // The wire key ID is held in the hallId property, and the Plactic key below is held in
        // plastic.
        pluginGeneratedSerialDescriptor.addElement("ID", false)
        pluginGeneratedSerialDescriptor.addElement("WorkTime", false)
        pluginGeneratedSerialDescriptor.addElement("Photos", false)
        pluginGeneratedSerialDescriptor.addElement("RestaurantID", false)
        pluginGeneratedSerialDescriptor.addElement("WiFi", false)
        pluginGeneratedSerialDescriptor.addElement("Parking", false)
        pluginGeneratedSerialDescriptor.addElement("ReservationEnabled", false)
        pluginGeneratedSerialDescriptor.addElement("Plactic", false)
        pluginGeneratedSerialDescriptor.addElement("Animator", false)
        pluginGeneratedSerialDescriptor.addElement("MapImageSizeX", true)
        pluginGeneratedSerialDescriptor.addElement("MapImageOffsetY", true)
        pluginGeneratedSerialDescriptor.addElement("MapImageOffsetX", true)
        pluginGeneratedSerialDescriptor.addElement("MapContent", true)
        pluginGeneratedSerialDescriptor.addElement("Email", false)
        // Assigned once in init, before either method can run, since both read it on every call.
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Pulls elements one at a time until the decoder signals the end, so input order does not
     * matter and any element may be absent; an absent one keeps its starting value below. Nothing
     * here checks that required elements arrived: the mask is handed on to the constructor with
     * the values.
     */
    override fun deserialize(decoder: Decoder): RestaurantHallDto {
        val descriptor = this.descriptor
        // Opens the structure; every element read goes through compositeDecoder, and the structure
        // is closed with endStructure after the loop.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var mapImageHref: String? = null
        // If an element never appears, its starting value is what reaches the constructor: 0.0, 0
        // or false for primitives, null for strings and nullable ints.
        var longitude = 0.0
        var mapBalloon: String? = null
        var mapImageSizeY: Int? = null
        var outdoor = false
        var address: String? = null
        var phone1: String? = null
        var description1: String? = null
        var latitude = 0.0
        var flampWidgetLink: String? = null
        var organizationId: String? = null
        var description2: String? = null
        var places: String? = null
        var title: String? = null
        var phone2: String? = null
        var weight = 0
        var ownerId: String? = null
        var flampWidgetId: String? = null
        var hallId: String? = null
        var workTime: String? = null
        var photos: String? = null
        var restaurantId: String? = null
        var wifi: String? = null
        var parking = false
        var reservationEnabled = false
        var plastic = false
        var animator = false
        var mapImageSizeX: Int? = null
        var mapImageOffsetY: Int? = null
        var mapImageOffsetX: Int? = null
        var mapContent: String? = null
        var email: String? = null
        // Bit n is set once element n has been read
        var seenFields = 0
        var readingElements = true
        // Ends only through the -1 branch or an exception thrown by a decode call or the else
        // branch.
        while (readingElements) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's DECODE_DONE signal; an index from 0 to 31 selects the element at
            // that position in the descriptor.
            when (index) {
                -1 -> readingElements = false
                0 -> {
                    // The current value is passed as the previous one, so if the same key turns up
                    // twice the later read replaces the earlier; an explicit null in the input
                    // stores null.
                    mapImageHref = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, mapImageHref)
                    // Each branch ORs in 1 shl index; after reading only Longitude and Address the
                    // mask is 2 or 32 = 34.
                    seenFields = seenFields or 1
                }
                1 -> {
                    // Required elements use the typed non-null calls, so once read the value can
                    // never be null.
                    longitude = compositeDecoder.decodeDoubleElement(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    mapBalloon = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, mapBalloon)
                    seenFields = seenFields or 4
                }
                3 -> {
                    mapImageSizeY = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer, mapImageSizeY)
                    seenFields = seenFields or 8
                }
                4 -> {
                    outdoor = compositeDecoder.decodeBooleanElement(descriptor, 4)
                    seenFields = seenFields or 16
                }
                5 -> {
                    // Address is required and read as a plain String, unlike the nullable optional
                    // strings read with StringSerializer.
                    address = compositeDecoder.decodeStringElement(descriptor, 5)
                    seenFields = seenFields or 32
                }
                6 -> {
                    phone1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, phone1)
                    seenFields = seenFields or 64
                }
                7 -> {
                    description1 = compositeDecoder.decodeStringElement(descriptor, 7)
                    seenFields = seenFields or 128
                }
                8 -> {
                    latitude = compositeDecoder.decodeDoubleElement(descriptor, 8)
                    seenFields = seenFields or 256
                }
                9 -> {
                    flampWidgetLink = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, flampWidgetLink)
                    seenFields = seenFields or 512
                }
                10 -> {
                    organizationId = compositeDecoder.decodeStringElement(descriptor, 10)
                    seenFields = seenFields or 1024
                }
                11 -> {
                    description2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, description2)
                    seenFields = seenFields or 2048
                }
                12 -> {
                    places = compositeDecoder.decodeStringElement(descriptor, 12)
                    seenFields = seenFields or 4096
                }
                13 -> {
                    title = compositeDecoder.decodeStringElement(descriptor, 13)
                    seenFields = seenFields or 8192
                }
                14 -> {
                    phone2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, phone2)
                    seenFields = seenFields or 16384
                }
                15 -> {
                    // Weight is the only plain Int element; the four map image sizes and offsets
                    // are nullable Ints.
                    weight = compositeDecoder.decodeIntElement(descriptor, 15)
                    seenFields = seenFields or 32768
                }
                16 -> {
                    ownerId = compositeDecoder.decodeStringElement(descriptor, 16)
                    seenFields = seenFields or 65536
                }
                17 -> {
                    flampWidgetId = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, flampWidgetId)
                    seenFields = seenFields or 131072
                }
                18 -> {
                    hallId = compositeDecoder.decodeStringElement(descriptor, 18)
                    seenFields = seenFields or 262144
                }
                19 -> {
                    workTime = compositeDecoder.decodeStringElement(descriptor, 19)
                    seenFields = seenFields or 524288
                }
                20 -> {
                    photos = compositeDecoder.decodeStringElement(descriptor, 20)
                    seenFields = seenFields or 1048576
                }
                21 -> {
                    restaurantId = compositeDecoder.decodeStringElement(descriptor, 21)
                    seenFields = seenFields or 2097152
                }
                22 -> {
                    wifi = compositeDecoder.decodeStringElement(descriptor, 22)
                    seenFields = seenFields or 4194304
                }
                23 -> {
                    parking = compositeDecoder.decodeBooleanElement(descriptor, 23)
                    seenFields = seenFields or 8388608
                }
                24 -> {
                    reservationEnabled = compositeDecoder.decodeBooleanElement(descriptor, 24)
                    seenFields = seenFields or 16777216
                }
                25 -> {
                    plastic = compositeDecoder.decodeBooleanElement(descriptor, 25)
                    seenFields = seenFields or 33554432
                }
                26 -> {
                    animator = compositeDecoder.decodeBooleanElement(descriptor, 26)
                    seenFields = seenFields or 67108864
                }
                27 -> {
                    mapImageSizeX = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, IntSerializer, mapImageSizeX)
                    seenFields = seenFields or 134217728
                }
                28 -> {
                    mapImageOffsetY = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, IntSerializer, mapImageOffsetY)
                    seenFields = seenFields or 268435456
                }
                29 -> {
                    mapImageOffsetX = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, IntSerializer, mapImageOffsetX)
                    seenFields = seenFields or 536870912
                }
                30 -> {
                    mapContent = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, StringSerializer, mapContent)
                    seenFields = seenFields or 1073741824
                }
                31 -> {
                    email = compositeDecoder.decodeStringElement(descriptor, 31)
                    // Bit 31 is the sign bit of Int, so 1 shl 31 equals Int.MIN_VALUE; once Email
                    // is read the mask turns negative, and reading all 32 elements gives -1.
                    seenFields = seenFields or Int.MIN_VALUE
                }
                else -> {
                    // Any index that is neither -1 nor in 0..31 stops decoding with
                    // UnknownFieldException; whether an unknown input key reaches this point
                    // depends on the format.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Runs only after the loop sees -1, telling the decoder the structure is finished before
        // the object is built.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first and the values follow in element-index order, matching the
        // descriptor.
        return RestaurantHallDto(seenFields, mapImageHref, longitude, mapBalloon, mapImageSizeY, outdoor, address, phone1,
            description1, latitude, flampWidgetLink, organizationId, description2, places, title, phone2, weight,
            ownerId, flampWidgetId, hallId, workTime, photos, restaurantId, wifi, parking, reservationEnabled, plastic, animator, mapImageSizeX, mapImageOffsetY,
            mapImageOffsetX, mapContent, email)
    }

    /**
     * Writes elements in ascending index order from 0 to 31. Required ones are always written.
     * Each optional one is written only when it is non-null or the encoder asks for default
     * values, so with defaults off a hall with no phones leaves out Phone1 and Phone2.
     */
    override fun serialize(encoder: Encoder, value: RestaurantHallDto) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // When shouldEncodeElementDefault returns true the element is written even if the value is
        // null, which puts an explicit null in the output.
        val encodeMapImageHrefDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        if (encodeMapImageHrefDefault || value.mapImageHref != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.mapImageHref)
        }
        // Longitude is required, so it is written with no default check.
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.longitude)
        val encodeMapBalloonDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        if (encodeMapBalloonDefault || value.mapBalloon != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.mapBalloon)
        }
        val encodeMapImageSizeYDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
        if (encodeMapImageSizeYDefault || value.mapImageSizeY != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.mapImageSizeY)
        }
        compositeEncoder.encodeBooleanElement(descriptor, 4, value.outdoor)
        // Required strings are passed straight to encodeStringElement, which takes a non-null
        // String, so these DTO properties cannot be nullable.
        compositeEncoder.encodeStringElement(descriptor, 5, value.address)
        val encodePhone1Default = compositeEncoder.shouldEncodeElementDefault(descriptor, 6)
        if (encodePhone1Default || value.phone1 != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.phone1)
        }
        compositeEncoder.encodeStringElement(descriptor, 7, value.description1)
        compositeEncoder.encodeDoubleElement(descriptor, 8, value.latitude)
        val encodeFlampWidgetLinkDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 9)
        if (encodeFlampWidgetLinkDefault || value.flampWidgetLink != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.flampWidgetLink)
        }
        compositeEncoder.encodeStringElement(descriptor, 10, value.organizationId)
        val encodeDescription2Default = compositeEncoder.shouldEncodeElementDefault(descriptor, 11)
        if (encodeDescription2Default || value.description2 != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.description2)
        }
        compositeEncoder.encodeStringElement(descriptor, 12, value.places)
        compositeEncoder.encodeStringElement(descriptor, 13, value.title)
        val encodePhone2Default = compositeEncoder.shouldEncodeElementDefault(descriptor, 14)
        if (encodePhone2Default || value.phone2 != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.phone2)
        }
        compositeEncoder.encodeIntElement(descriptor, 15, value.weight)
        compositeEncoder.encodeStringElement(descriptor, 16, value.ownerId)
        val encodeFlampWidgetIdDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 17)
        if (encodeFlampWidgetIdDefault || value.flampWidgetId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.flampWidgetId)
        }
        // The hallId property goes out under the ID key at index 18, the same slot deserialize
        // reads it from.
        compositeEncoder.encodeStringElement(descriptor, 18, value.hallId)
        compositeEncoder.encodeStringElement(descriptor, 19, value.workTime)
        compositeEncoder.encodeStringElement(descriptor, 20, value.photos)
        compositeEncoder.encodeStringElement(descriptor, 21, value.restaurantId)
        compositeEncoder.encodeStringElement(descriptor, 22, value.wifi)
        compositeEncoder.encodeBooleanElement(descriptor, 23, value.parking)
        compositeEncoder.encodeBooleanElement(descriptor, 24, value.reservationEnabled)
        compositeEncoder.encodeBooleanElement(descriptor, 25, value.plastic)
        compositeEncoder.encodeBooleanElement(descriptor, 26, value.animator)
        val encodeMapImageSizeXDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 27)
        if (encodeMapImageSizeXDefault || value.mapImageSizeX != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 27, IntSerializer, value.mapImageSizeX)
        }
        val encodeMapImageOffsetYDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 28)
        if (encodeMapImageOffsetYDefault || value.mapImageOffsetY != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 28, IntSerializer, value.mapImageOffsetY)
        }
        val encodeMapImageOffsetXDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 29)
        if (encodeMapImageOffsetXDefault || value.mapImageOffsetX != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 29, IntSerializer, value.mapImageOffsetX)
        }
        val encodeMapContentDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 30)
        if (encodeMapContentDefault || value.mapContent != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 30, StringSerializer, value.mapContent)
        }
        // Email is required and written last at index 31, matching the top bit of the decode mask.
        compositeEncoder.encodeStringElement(descriptor, 31, value.email)
        // Closes the structure opened at the top; the format completes the object's output here.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element, in the same index order as the descriptor. The entries
     * have to stay aligned with it: optional elements get nullable wrappers and required ones the
     * plain serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // serializer is the String serializer used by most entries, and its nullable form wraps it
        // to accept null. nullableString and nullableInt fill entries 0 and 3.
        val serializer = StringSerializer
        val nullableString = serializer.nullable
        val intSerializer = IntSerializer
        val nullableInt = intSerializer.nullable
        // 32 entries: index 0 is the nullable String for MapImageHref and index 1 the Double for
        // Longitude, through index 31, the plain String for Email. Adding an element means
        // inserting its serializer here at the same position as in the descriptor.
        return arrayOf<KSerializer<*>>(
            nullableString,
            DoubleSerializer,
            serializer.nullable,
            nullableInt,
            BooleanSerializer,
            serializer,
            serializer.nullable,
            serializer,
            DoubleSerializer,
            serializer.nullable,
            serializer,
            serializer.nullable,
            serializer,
            serializer,
            serializer.nullable,
            intSerializer,
            serializer,
            serializer.nullable,
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            intSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
            serializer.nullable,
            serializer
        )
    }
}

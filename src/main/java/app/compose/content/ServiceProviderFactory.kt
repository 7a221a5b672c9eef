// EnumSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.content

import address.AddressBase
import address.Mode
import app.common.toReadOnlyList
import app.configuration.MenuType
import syroza.dto.DiscountItemDtoSerializer
import app.entries.EntrySerializer
import app.dto2.ImageDtoSerializer
import app.product.dto.RemovableIngredientDtoSerializer
import dto.CategoryDtoSerializer
import dto.ModifierGroupDtoSerializer
import dto.OptionDtoSerializer
import dto.ProductInListDtoSerializer
import dto.StickerTagDtoSerializer
import dto.TagDtoSerializer
import app.phones.PhoneSerializer2
import feature.related.RalmeNoItemDtoSerializer
import app.configuration.dto.ComponentBlockDtoSerializer
import app.configuration.dto.ReceiptSendTypeDtoSerializer
import app.records.RecordSerializer
import app.serialization.ApiRequestParams
import kotlinx.serialization.internal.EnumSerializer
import app.serialization.ListSerializer
import app.serialization.StringSerializer
import app.serialization.types.SealedTypeSerializer
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsHandler
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient
import java.util.ServiceLoader
import kotlin.reflect.KClass

/**
 * Uses one integer to select what invoke produces. Most indexes give a list serializer over one
 * element serializer. Others give request parameter objects, an HTTP client, service-loaded lists,
 * sealed serializers or an enum serializer. Index 0 throws and index 5 triggers a navigation
 * event.
 */
class ServiceProviderFactory(
    val index: Int) : Function0<Any?> {

    // The handler is not used; this constructor always selects the navigation case.
    constructor(handler: StockDetailsHandler) : this(5)

    override fun invoke(): Any? {
        // The branches that return a serializer, client or list construct a new one on each call,
        // and nothing is cached here, so a caller that needs one shared instance must keep the
        // result.
        when (index) {
            // This is the default of the fallback LocalLifecycleOwner, so reading that local
            // without a provider fails here.
            0 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            1 -> {
                val element = EntrySerializer
                return ListSerializer(element, 0)
            }
            // Builds a client with OkHttp's default settings; each call creates a separate client
            // with its own connection pool and dispatcher.
            2 -> return OkHttpClient.Builder().build()
            3 -> {
                // The sealed serializer is given only a serial name and a base class, with no
                // subclasses and no subclass serializers, and its annotations are set from an
                // empty array; case 4 follows the same pattern.
                val serializer = SealedTypeSerializer("feature.user.deliveryaddress.domain.model.AddressDeliveryType", Mode::class, arrayOf<KClass<*>>(), arrayOf<KSerializer<*>>())
                serializer.annotations = kotlin.collections.m_2.M(arrayOf<Annotation>())
                return serializer
            }
            4 -> {
                val serializer = SealedTypeSerializer("feature.user.deliveryaddress.domain.model.DeliveryAddress", AddressBase::class, arrayOf<KClass<*>>(), arrayOf<KSerializer<*>>())
                serializer.annotations = kotlin.collections.m_2.M(arrayOf<Annotation>())
                return serializer
            }
            5 -> {
                arora.multiplatform.utils.navigation.NavigationHub.launchEvent()
                return Unit
            }
            // Cases 6, 13 and 28 build identical parameters from StringSerializer, a list of
            // OptionDtoSerializer and 1; case 11 uses StringSerializer for both serializers.
            6 -> return ApiRequestParams(StringSerializer, ListSerializer(OptionDtoSerializer, 0), 1)
            7 -> {
                val element = CategoryDtoSerializer
                return ListSerializer(element, 0)
            }
            8 -> {
                val element = StickerTagDtoSerializer
                return ListSerializer(element, 0)
            }
            9 -> {
                val element = RemovableIngredientDtoSerializer
                return ListSerializer(element, 0)
            }
            10 -> {
                // Indexes 10, 12 and 18 give equal lists over ProductInListDtoSerializer, as do 8
                // and 14 for StickerTagDtoSerializer and 9 and 17 for
                // RemovableIngredientDtoSerializer.
                val element = ProductInListDtoSerializer
                return ListSerializer(element, 0)
            }
            11 -> return ApiRequestParams(StringSerializer, StringSerializer, 1)
            12 -> {
                val element = ProductInListDtoSerializer
                return ListSerializer(element, 0)
            }
            13 -> return ApiRequestParams(StringSerializer, ListSerializer(OptionDtoSerializer, 0), 1)

            14 -> {
                val element = StickerTagDtoSerializer
                return ListSerializer(element, 0)
            }
            15 -> {
                val element = ModifierGroupDtoSerializer
                return ListSerializer(element, 0)
            }
            16 -> {
                val element = TagDtoSerializer
                return ListSerializer(element, 0)
            }
            17 -> {
                val element = RemovableIngredientDtoSerializer
                return ListSerializer(element, 0)
            }
            18 -> {
                val element = ProductInListDtoSerializer
                return ListSerializer(element, 0)
            }
            19 -> {
                val element = DiscountItemDtoSerializer
                return ListSerializer(element, 0)
            }
            // Loads providers through java.util.ServiceLoader with the target interface's own
            // class loader and drains them into a list before toReadOnlyList. ServiceLoader
            // instantiates each provider during iteration, so a provider that cannot load surfaces
            // here as ServiceConfigurationError. Case 21 does the same for decoders.
            20 -> return toReadOnlyList(ServiceLoader.load(FetcherServiceLoaderTarget::class.java, FetcherServiceLoaderTarget::class.java.classLoader).iterator().asSequence().toList())
            21 -> return toReadOnlyList(ServiceLoader.load(DecoderServiceLoaderTarget::class.java, DecoderServiceLoaderTarget::class.java.classLoader).iterator().asSequence().toList())
            22 -> {
                val element = ReceiptSendTypeDtoSerializer
                return ListSerializer(element, 0)
            }
            23 -> {
                val element = ComponentBlockDtoSerializer
                return ListSerializer(element, 0)
            }
            // MenuType.values() supplies the constants in declaration order as the entries for
            // this serial name.
            24 -> return EnumSerializer("feature.application.configuration.domain.model.MenuType", MenuType.values())
            25 -> {
                val element = ImageDtoSerializer
                return ListSerializer(element, 0)
            }
            26 -> {
                val element = PhoneSerializer2
                return ListSerializer(element, 0)
            }
            27 -> {
                val element = RalmeNoItemDtoSerializer
                return ListSerializer(element, 0)
            }
            28 -> return ApiRequestParams(StringSerializer, ListSerializer(OptionDtoSerializer, 0), 1)
            else -> {
                // Any index not matched above, negatives and values past 28 included, gets a list
                // serializer over RecordSerializer.
                val element = RecordSerializer
                return ListSerializer(element, 0)
            }
        }
    }

}

/*
 * Maps one untyped input to one output, with the conversion chosen by the integer kind fixed at
 * construction. invoke casts its argument to the type that kind expects, so passing any other type
 * throws ClassCastException, while an unknown kind returns null. Conversions cover DTO lists to
 * models, item id lookups, UI state copies with one flag changed, query-string pair formatting and
 * a Compose slide transition.
 */
package address.selection

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksModelEmpty
import content.ContentData
import form.FormData
import giftdto.GiftMultipleDto
import galvonix.GiftRange
import app.gift.GalvoNix
import galvonix.dto.GalvoNixDto
import app.gift.Gift
import gifts.GiftMultiple
import listing.ListItem
import listing.SectionItem
import mapping.toImage
import app.notify.MessageChannel
import modifiermapping.toModifier
import pairs.ValuePair
import points.DishForPoints
import app.dishes.BraviLin
import app.serialization.BraviLinDto
import app.product.dto.ProductDto
import productmapping.toProduct
import reflection.classNameOf
import related.RelatedProduct
import relateddto.RelatedProductDto
import restaurantdto.RestaurantDto
import app.restaurant5.OurRestaurant
import scheduledto.ScheduleDto
import schedules.Schedule
import app.auth.AddressSelectOptions
import settings.MapBounds
import app.navigation.slot.OrderTypeOption
import app.auth.RestaurantSettings
import app.restaurant2.RestaurantSettingsDto
import app.restaurant.settings.toRestaurantSettings
import app.ranks.details.MultiComparator
import time.Timestamp
import url.TextValue
import urlcoding.encodeUrlComponent
import kotlin.reflect.KClass

/** Function objects, selected by [kind], that map DTOs to models and update UI states. */
class ModelMapper(private val kind: Int) : (Any?) -> Any? {

    /**
     * Casts to generic lists cannot check element types, so a wrong element type fails only when
     * an element is read inside map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (kind) {
        // Returns a copy of the address state with loading turned on and every other field kept.
        0 -> (o as AddressSelectionState).copy(loading = true)
        1 -> (o as List<RelatedProductDto>).map { dto ->
            RelatedProduct(
                dto.id,
                dto.name,
                dto.image?.toImage(),
                dto.previewImage?.toImage(),
                dto.description,
                dto.price,
            )
        }
        2 -> (o as List<ProductDto>).map { it.toProduct() }
        // Blank or null comments become null, halls shrink to their ids, and photos shrink to
        // their image URLs.
        3 -> (o as List<RestaurantDto>).map { dto ->
            OurRestaurant(
                dto.id,
                dto.name,
                dto.address,
                dto.phone,
                dto.halls.map { it.id },
                dto.photos.map { it.toImage().url },
                dto.isOpen,
                dto.comment?.takeIf { it.isNotBlank() },
            )
        }
        // Kinds 4 to 9 only read the item's id.
        4 -> (o as SectionItem).id
        5 -> (o as ListItem).id
        6 -> (o as ListItem).id
        7 -> (o as ListItem).id
        8 -> (o as ListItem).id
        9 -> (o as ListItem).id
        // The cast only checks the input type, and the result is StocksModelEmpty whatever the
        // model held.
        10 -> {
            o as StocksComponent.Model
            StocksModelEmpty
        }
        // A null modifier map becomes an empty map; otherwise each key keeps its list, with every
        // modifier mapped.
        11 -> BraviLin(
            (o as BraviLinDto).dishes.map { dish ->
                DishForPoints(
                    dish.id,
                    dish.name,
                    dish.points,
                    dish.price,
                    dish.description,
                    dish.image.toImage(),
                    dish.modifiers?.mapValues { (_, modifiers) -> modifiers.map { it.toModifier() } } ?: emptyMap(),
                )
            }
        )
        12 -> {
            val dto = o as GiftMultipleDto
            GiftMultiple(dto.gifts.map { Gift(it.id, it.count) }, dto.enabled)
        }
        13 -> (o as GiftMultipleComponent.Model).data.copy(loading = false)
        // Null ranges stay null instead of becoming an empty list.
        14 -> {
            val dto = o as GalvoNixDto
            GalvoNix(dto.ranges?.map { GiftRange(it.sum, it.count, it.id) }, dto.enabled)
        }
        15 -> {
            // URL-encoded "key=value" pair, or only the key when there is no value
            val pair = o as ValuePair<*, *>
            val key = encodeUrlComponent(pair.first as String, true)
            val value = pair.second
            // A non-null value goes through toString before encoding, so numbers and booleans are
            // accepted.
            if (value != null) key + "=" + encodeUrlComponent(value.toString(), true) else key
        }
        // Same shape as kind 15 but without encoding, so & or = inside a key or value pass through
        // unchanged; (page, 2) gives page=2 and (flag, null) gives flag.
        16 -> {
            val pair = o as ValuePair<*, *>
            val key = pair.first as String
            val value = pair.second
            if (value != null) "$key=$value" else key
        }
        17 -> (o as ContentData).copy(progress = 0.0)
        // Incoming content starts offset by half its width, and clip = false keeps the size change
        // from clipping content during the transition.
        18 -> with(o as AnimatedContentTransitionScope<*>) {
            slideInHorizontally(initialOffsetX = { it / 2 }) togetherWith slideOutHorizontally() using
                SizeTransform(clip = false)
        }
        // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
        19 -> (o as Int) / 2
        20 -> (o as CharSequence).length
        21 -> (o as TextValue).text.length
        22 -> (o as RestaurantSettingsDto).toRestaurantSettings()
        23 -> classNameOf(o as KClass<*>)
        // Only the first 15 entries after sorting are kept
        24 -> (o as List<ScheduleDto>).sortedWith(MultiComparator(11)).take(15).map { dto ->
            Schedule(
                Timestamp.fromMillis((dto.time * 1000).toLong()),
                dto.id,
                dto.title,
                dto.description,
                dto.active,
                dto.enabled,
            )
        }
        // A copy with no arguments gives a new instance equal to data.
        25 -> (o as IxnoRelComponent.Model).data.copy()
        26 -> (o as FormData).copy(loading = false)
        27 -> (o as FormData).copy(saved = true)
        // Any Int yields true, and any other input throws on the cast.
        28 -> {
            o as Int
            true
        }
        else -> null
    }
}

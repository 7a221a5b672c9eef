/*
 * Immutable serializable product record with 41 fields, decoded through a constructor that takes
 * two presence bitmasks. seen0 holds one bit per field from id (bit 0) to updatedDate (bit 31),
 * and seen1 continues with publishDate (bit 0) through premium (bit 8). The constructor rejects
 * input that lacks any required bit and copies the required fields as passed. Each optional field
 * whose bit is clear gets null, or false for featured, archived and premium. lazySerializers
 * supplies per-field serializers for the map and list fields.
 */
package dto;

import app.dto2.ImageDto;
import app.product.dto.RemovableIngredientDto;
import app.serial.SerializerProvider;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ProductDto {
    @NotNull
    public static final CatalogItemCompanion Companion = new CatalogItemCompanion();

    /**
     * One slot per field in declaration order, 41 in all. Only indices 24 to 27 (attributes, tags,
     * extras, images) and 35 to 37 (options, variants, links) hold values, each a Lazy over a
     * SerializerProvider. PUBLICATION mode lets racing threads each run the provider, but only the
     * first value to finish is kept, and every caller then sees that value.
     */
    public static final Lazy[] lazySerializers = {
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(15)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(16)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(17)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(18)),
            null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(19)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(20)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(21)),
            null, null, null};

    public final String id;
    public final String title;
    public final int version;
    public final String subtitle;
    public final boolean enabled;
    public final boolean visible;
    public final String url;
    public final double width;
    public final double height;
    public final double depth;
    public final boolean active;
    public final String label;
    public final String description;
    public final String code;
    public final double minValue;
    public final double maxValue;
    public final double step;
    public final double ratio;
    public final double weight;
    public final Double discount;
    public final Double surcharge;
    public final Integer quantity;
    public final boolean featured;
    public final boolean archived;
    public final Map<String, String> attributes;
    public final List<ProductDto> tags;
    public final Map<String, List<OptionDto>> extras;
    public final List<StickerTagDto> images;
    public final ImageDto startDate;
    public final ImageDto endDate;
    public final ImageDto createdDate;
    public final ImageDto updatedDate;
    public final ImageDto publishDate;
    public final ImageDto expireDate;
    public final ImageDto deleteDate;
    public final List<ModifierGroupDto> options;
    public final List<TagDto> variants;
    public final List<RemovableIngredientDto> links;
    public final Double rating;
    public final Integer rank;
    public final Boolean premium;

    public ProductDto(int seen0, int seen1, String id, String title, int version, String subtitle, boolean enabled, boolean visible, String url, double width, double height, double depth, boolean active, String label, String description, String code, double minValue, double maxValue, double step, double ratio, double weight, Double discount, Double surcharge, Integer quantity, boolean featured, boolean archived, Map attributes, List tags, Map extras, List images, ImageDto startDate, ImageDto endDate, ImageDto createdDate, ImageDto updatedDate, ImageDto publishDate, ImageDto expireDate, ImageDto deleteDate, List options, List variants, List links, Double rating, Integer rank, Boolean premium) {
        // -267925513 is 0xf007c7f7 read as a signed int, so all of bits 0 to 2, 4 to 10, 14 to 18
        // and 28 to 31 must be set. Those are id, title, version, enabled through active, minValue
        // through weight, and the four dates startDate through updatedDate. The expected mask
        // given for seen1 is 0, so none of its fields are required. If startDate's bit 28 is
        // clear, both words go to the missing-field helper, which throws.
        if (-267925513 != (seen0 & 0xf007c7f7)) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{-267925513, 0}, ProductInListDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.version = version;
        // Bit 3 (value 8) makes subtitle optional; a clear bit gives null.
        if ((seen0 & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        this.enabled = enabled;
        this.visible = visible;
        this.url = url;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.active = active;
        // Bits 11 to 13 cover label, description and code in the same way.
        if ((seen0 & 2048) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen0 & 4096) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen0 & 8192) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.ratio = ratio;
        this.weight = weight;
        // Bits 19 to 21 cover the boxed discount, surcharge and quantity, so an absent value is
        // null, not zero.
        if ((524288 & seen0) == 0) {
            this.discount = null;
        } else {
            this.discount = discount;
        }
        if ((1048576 & seen0) == 0) {
            this.surcharge = null;
        } else {
            this.surcharge = surcharge;
        }
        if ((seen0 & 2097152) == 0) {
            this.quantity = null;
        } else {
            this.quantity = quantity;
        }
        // featured and archived (bits 22 and 23) are primitives, so a clear bit gives false rather
        // than null.
        if ((seen0 & 4194304) == 0) {
            this.featured = false;
        } else {
            this.featured = featured;
        }
        if ((seen0 & 8388608) == 0) {
            this.archived = false;
        } else {
            this.archived = archived;
        }
        // Bits 24 to 27 cover the four collection fields that have lazySerializers entries; a
        // missing one is null, not empty.
        if ((seen0 & 16777216) == 0) {
            this.attributes = null;
        } else {
            this.attributes = attributes;
        }
        if ((seen0 & 33554432) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((67108864 & seen0) == 0) {
            this.extras = null;
        } else {
            this.extras = extras;
        }
        if ((seen0 & 134217728) == 0) {
            this.images = null;
        } else {
            this.images = images;
        }
        // The four dates are required by the mask check, so they are copied without a per-field
        // test.
        this.startDate = startDate;
        this.endDate = endDate;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        // seen1 bits 0 to 7 (values 1 to 128) guard publishDate through rank, each null when
        // absent.
        if ((seen1 & 1) == 0) {
            this.publishDate = null;
        } else {
            this.publishDate = publishDate;
        }
        if ((seen1 & 2) == 0) {
            this.expireDate = null;
        } else {
            this.expireDate = expireDate;
        }
        if ((seen1 & 4) == 0) {
            this.deleteDate = null;
        } else {
            this.deleteDate = deleteDate;
        }
        if ((seen1 & 8) == 0) {
            this.options = null;
        } else {
            this.options = options;
        }
        if ((seen1 & 16) == 0) {
            this.variants = null;
        } else {
            this.variants = variants;
        }
        if ((seen1 & 32) == 0) {
            this.links = null;
        } else {
            this.links = links;
        }
        if ((seen1 & 64) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen1 & 128) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        // Bit 8 (value 256) of seen1 covers premium, which defaults to Boolean.FALSE instead of
        // null, so readers get false when it was absent.
        this.premium = (seen1 & 256) == 0 ? Boolean.FALSE : premium;
    }
}

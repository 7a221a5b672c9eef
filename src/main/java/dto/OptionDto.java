/*
 * Immutable serializable option record, filled by a constructor that receives seen0. seen0 is a
 * bitmask with one bit per field in declaration order, from bit 0 for name to bit 18 for taxRate.
 * The constructor first demands that every required bit is set. It then copies the required fields
 * as given and sets each optional field to null unless its bit is present.
 */
package dto;

import app.dto2.ImageDto;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class OptionDto {
    @NotNull
    public static final ItemCompanion Companion = new ItemCompanion();
    public final String name;
    public final boolean enabled;
    public final boolean visible;
    public final String code;
    public final String slug;
    public final String note;
    public final String color;
    public final boolean locked;
    public final double weightX;
    public final double heightX;
    public final double depthX;
    public final ImageDto pricing;
    public final ImageDto stock;
    public final Double minPrice;
    public final Double maxPrice;
    public final Double listPrice;
    public final Double salePrice;
    public final Integer sortOrder;
    public final Double taxRate;

    public OptionDto(int seen0, String name, boolean enabled, boolean visible, String code, String slug, String note, String color, boolean locked, double weightX, double heightX, double depthX, ImageDto pricing, ImageDto stock, Double minPrice, Double maxPrice, Double listPrice, Double salePrice, Integer sortOrder, Double taxRate) {
        // 3999 equals 0xf9f, so the test passes only when seen0 has all of bits 0 to 4 and 7 to
        // 11, which are name through slug and locked through pricing. For example, seen0 = 0xf9f
        // passes with every optional field null, while 0xf9e lacks name and throws a missing-field
        // exception.
        if (3999 != (seen0 & 0xf9f)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3999, OptionDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.enabled = enabled;
        this.visible = visible;
        this.code = code;
        this.slug = slug;
        // Bits 5 and 6 guard note and color; an argument passed without its bit is dropped in
        // favor of null.
        if ((seen0 & 32) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen0 & 64) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        this.locked = locked;
        this.weightX = weightX;
        this.heightX = heightX;
        this.depthX = depthX;
        this.pricing = pricing;
        // Bits 12 to 18, values 4096 through 262144, guard stock through taxRate in the same way.
        if ((seen0 & 4096) == 0) {
            this.stock = null;
        } else {
            this.stock = stock;
        }
        if ((seen0 & 8192) == 0) {
            this.minPrice = null;
        } else {
            this.minPrice = minPrice;
        }
        if ((seen0 & 16384) == 0) {
            this.maxPrice = null;
        } else {
            this.maxPrice = maxPrice;
        }
        if ((32768 & seen0) == 0) {
            this.listPrice = null;
        } else {
            this.listPrice = listPrice;
        }
        if ((65536 & seen0) == 0) {
            this.salePrice = null;
        } else {
            this.salePrice = salePrice;
        }
        if ((131072 & seen0) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((seen0 & 262144) == 0) {
            this.taxRate = null;
        } else {
            this.taxRate = taxRate;
        }
    }
}

/*
 * Holds one product as decoded by kotlinx.serialization: identity, prices, nutrition values,
 * images, options, modifiers, groups, slots, ingredients and stickers. Objects are built through
 * the constructor that takes two presence bitmasks. That constructor rejects input lacking any
 * required field and fills each absent optional field with null, or false for booleans. The static
 * serializers table supplies lazily created serializers for the map and list fields by field
 * position. The Companion exposes ProductDtoSerializer.
 */
package app.product.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.dto2.ImageDto;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import lazy.LazyFactory;

import util.unsigned.LazyMode;

import app.compose.content.ServiceProviderFactory;

@Serializable
public final class ProductDto {

   @NotNull
   public static final ProductDtoCompanion Companion = new ProductDtoCompanion();
   /**
    * Has one slot per field in declaration order, 41 in all. The filled slots are 23 to 26
    * (options, modifiers, groups, slots), 34 and 35 (ingredients, removableIngredients) and 38
    * (stickers). Every other slot is null.
    */
   public static final Lazy[] serializers;
   public final String id;
   public final String name;
   public final int typeId;
   public final String description;
   public final boolean isActive;
   public final boolean isVisible;
   public final double price;
   public final double weight;
   public final double energy;
   public final boolean isRemovable;
   public final String comment;
   public final String unit;
   public final String sku;
   public final double proteins;
   public final double fats;
   public final double carbohydrates;
   public final double priceInPoints;
   public final double discount;
   /**
    * Optional: null when bit 18 of seen1 is clear.
    */
   public final Double oldPrice;
   public final Double minPrice;
   /**
    * Optional: null when bit 20 of seen1 is clear.
    */
   public final Integer maxCount;
   public final boolean isCombinable;
   public final boolean isDefault;
   public final Map options;
   public final List modifiers;
   public final Map groups;
   public final List slots;
   /**
    * Required, along with normalImage, thumbnailImage and smallImage (bits 27 to 30 of seen1).
    */
   public final ImageDto originalImage;
   public final ImageDto normalImage;
   public final ImageDto thumbnailImage;
   public final ImageDto smallImage;
   public final ImageDto productMobileImage;
   public final ImageDto combineMobileImage;
   public final ImageDto mobileImage;
   public final List ingredients;
   public final List removableIngredients;
   /**
    * Optional: null when bit 4 of seen2 is clear.
    */
   public final Integer maxInCart;
   public final String descriptionType;
   public final List stickers;
   public final Integer sortWeight;
   /**
    * Optional: null when bit 8 of seen2 is clear.
    */
   public final Double priceModified;

   static {
      LazyMode mode = LazyMode.PUBLICATION;
      // Lazily created serializers for the collection fields, indexed by field position
      serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyFactory.create(mode, new ServiceProviderFactory(11)), LazyFactory.create(mode, new ServiceProviderFactory(12)), LazyFactory.create(mode, new ServiceProviderFactory(13)), LazyFactory.create(mode, new ServiceProviderFactory(14)), null, null, null, null, null, null, null, LazyFactory.create(mode, new ServiceProviderFactory(15)), LazyFactory.create(mode, new ServiceProviderFactory(16)), null, null, LazyFactory.create(mode, new ServiceProviderFactory(17)), null, null};
   }


   /**
    * seen1 carries presence bits for fields 0 to 31 in declaration order, from id at bit 0 to
    * productMobileImage at bit 31. seen2 covers fields 32 to 40, from combineMobileImage at bit 0
    * to priceModified at bit 8. The seen1 mask 2013524983 is bits 0 to 2, 4 to 9, 12 to 17 and 27
    * to 30 (7 + 1008 + 258048 + 2013265920). In seen2, 32 is bit 5, which is descriptionType.
    */
   public ProductDto(int seen1, int seen2, String id, String name, int typeId, String description, boolean isActive, boolean isVisible, double price, double weight, double energy, boolean isRemovable, String comment, String unit, String sku, double proteins, double fats, double carbohydrates, double priceInPoints, double discount, Double oldPrice, Double minPrice, Integer maxCount, boolean isCombinable, boolean isDefault, Map options, List modifiers, Map groups, List slots, ImageDto originalImage, ImageDto normalImage, ImageDto thumbnailImage, ImageDto smallImage, ImageDto productMobileImage, ImageDto combineMobileImage, ImageDto mobileImage, List ingredients, List removableIngredients, Integer maxInCart, String descriptionType, List stickers, Integer sortWeight, Double priceModified) {
      // Both bitmasks must contain every required field
      if(2013524983 != (seen1 & 2013524983) | 32 != (seen2 & 32)) {
         // For example, seen1 = 2013524983 with seen2 = 32 passes and leaves every optional field
         // at its default. Clearing bit 0 (id) gives seen1 & mask = 2013524982, which differs from
         // the mask and lands here. The call gets both seen masks and both required masks. The
         // throw null only ends this branch.
         PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen1, seen2}, new int[]{2013524983, 32}, ProductDtoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         // Required fields are assigned directly, because the check above guarantees their bits
         // are set.
         this.id = id;
         this.name = name;
         this.typeId = typeId;
         // When an optional field's bit is clear, the passed argument is ignored and the default
         // is stored.
         if((seen1 & 8) == 0) {
            this.description = null;
         } else {
            this.description = description;
         }

         this.isActive = isActive;
         this.isVisible = isVisible;
         this.price = price;
         this.weight = weight;
         this.energy = energy;
         this.isRemovable = isRemovable;
         if((seen1 & 1024) == 0) {
            this.comment = null;
         } else {
            this.comment = comment;
         }

         if((seen1 & 2048) == 0) {
            this.unit = null;
         } else {
            this.unit = unit;
         }

         this.sku = sku;
         this.proteins = proteins;
         this.fats = fats;
         this.carbohydrates = carbohydrates;
         this.priceInPoints = priceInPoints;
         this.discount = discount;
         if((262144 & seen1) == 0) {
            this.oldPrice = null;
         } else {
            this.oldPrice = oldPrice;
         }

         if((524288 & seen1) == 0) {
            this.minPrice = null;
         } else {
            this.minPrice = minPrice;
         }

         if((1048576 & seen1) == 0) {
            this.maxCount = null;
         } else {
            this.maxCount = maxCount;
         }

         if((2097152 & seen1) == 0) {
            // Absent booleans default to false rather than null.
            this.isCombinable = false;
         } else {
            this.isCombinable = isCombinable;
         }

         if((4194304 & seen1) == 0) {
            this.isDefault = false;
         } else {
            this.isDefault = isDefault;
         }

         if((8388608 & seen1) == 0) {
            this.options = null;
         } else {
            this.options = options;
         }

         if((16777216 & seen1) == 0) {
            this.modifiers = null;
         } else {
            this.modifiers = modifiers;
         }

         if((33554432 & seen1) == 0) {
            this.groups = null;
         } else {
            this.groups = groups;
         }

         if((67108864 & seen1) == 0) {
            this.slots = null;
         } else {
            this.slots = slots;
         }

         this.originalImage = originalImage;
         this.normalImage = normalImage;
         this.thumbnailImage = thumbnailImage;
         this.smallImage = smallImage;
         // -2147483648 is the sign bit, bit 31, which flags productMobileImage.
         if((seen1 & -2147483648) == 0) {
            this.productMobileImage = null;
         } else {
            this.productMobileImage = productMobileImage;
         }

         // From here on, presence is read from seen2, whose bit 0 stands for field 32.
         if((seen2 & 1) == 0) {
            this.combineMobileImage = null;
         } else {
            this.combineMobileImage = combineMobileImage;
         }

         if((seen2 & 2) == 0) {
            this.mobileImage = null;
         } else {
            this.mobileImage = mobileImage;
         }

         if((seen2 & 4) == 0) {
            this.ingredients = null;
         } else {
            this.ingredients = ingredients;
         }

         if((seen2 & 8) == 0) {
            this.removableIngredients = null;
         } else {
            this.removableIngredients = removableIngredients;
         }

         if((seen2 & 16) == 0) {
            this.maxInCart = null;
         } else {
            this.maxInCart = maxInCart;
         }

         // descriptionType is required through bit 5 of seen2, so it is stored without a check.
         this.descriptionType = descriptionType;
         if((seen2 & 64) == 0) {
            this.stickers = null;
         } else {
            this.stickers = stickers;
         }

         if((seen2 & 128) == 0) {
            this.sortWeight = null;
         } else {
            this.sortWeight = sortWeight;
         }

         if((seen2 & 256) == 0) {
            this.priceModified = null;
         } else {
            this.priceModified = priceModified;
         }

      }
   }
}

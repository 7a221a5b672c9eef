/*
 * Serializable value that holds a single required price. Its presence-bit constructor rejects
 * input whose bit 0 is clear. Equality and hashing both go by the price's double value, so two
 * options with the same price are equal.
 */
package syroza.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class FirstOption {

   @NotNull
   public static final FirstOptionCompanion Companion = new FirstOptionCompanion();
   public final double price;


   public FirstOption(int seen1, double price) {
      // The price field is required
      if(1 != (seen1 & 1)) {
         // For example, seen1 = 0 fails because 0 & 1 = 0 and reaches this call, while seen1 = 1
         // stores the price.
         PluginExceptionsKt.throwMissingFieldException(seen1, 1, FirstOptionSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.price = price;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FirstOption)) {
         return false;
      } else {
         FirstOption option = (FirstOption)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Double.hashCode below.
         return Double.compare(this.price, option.price) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.price);
   }

   @Override
   public final String toString() {
      // For example, a price of 2.5 prints FirstOption(price=2.5).
      return "FirstOption(price=" + this.price + ")";
   }
}

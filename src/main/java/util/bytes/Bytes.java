/*
 * Holds its own copy of a byte array: copyOf rejects null, equality and hash go by contents, and
 * toString shows the bytes in hex.
 */
package util.bytes;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class Bytes {
   public final byte[] data;

   public Bytes(int length, byte[] data) {
      byte[] copy = new byte[length];
      this.data = copy;
      // Copies the first length bytes, and a length greater than data.length throws an index
      // exception.
      System.arraycopy(data, 0, copy, 0, length);
   }

   public static Bytes copyOf(byte[] data) {
      if (data == null) {
         throw new NullPointerException("data must be non-null");
      } else {
         int length = data.length;
         return new Bytes(length, data);
      }
   }

   @Override
   public boolean equals(Object o) {
      // Null and objects of other types are unequal, while two empty arrays are equal.
      if (!(o instanceof Bytes)) {
         return false;
      } else {
         byte[] other = ((Bytes)o).data;
         return Arrays.equals(other, this.data);
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.data);
   }

   @Override
   public String toString() {
      return "Bytes(" + Hex.encode(this.data) + ")";
   }
}

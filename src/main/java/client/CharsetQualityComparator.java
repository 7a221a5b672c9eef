/*
 * Compares either two Charsets by their ResultKt.sortKey or two Pairs by their Float second
 * element, with the pair arguments swapped so that higher quality comes first. comparatorId picks
 * which comparison applies.
 */
package client;

import app.di9.DateParser;

import app.packages.ResultKt;

import java.nio.charset.Charset;
import java.util.Comparator;

import kotlin.Pair;

public final class CharsetQualityComparator implements Comparator {

   // Selects which of the two comparisons this instance performs
   public final int comparatorId;

   public CharsetQualityComparator(int comparatorId) {
      this.comparatorId = comparatorId;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(comparatorId) {
      // Only id 0 compares Charsets, and both arguments must be Charset instances.
      case 0:
         return DateParser.compareValues(ResultKt.sortKey((Charset)first), ResultKt.sortKey((Charset)second));
      // Any id other than 0 lands here. Both arguments must be Pairs whose second value is a
      // Float, or a cast throws ClassCastException.
      default:
         // Highest quality first
         return DateParser.compareValues((Float)((Pair)second).getSecond(), (Float)((Pair)first).getSecond());
      }
   }
}

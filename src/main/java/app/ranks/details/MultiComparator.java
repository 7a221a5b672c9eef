/*
 * A single Comparator that switches on kind, which is fixed at construction, to order one of many
 * element types. Each kind casts both arguments to its own type, so mixing types throws
 * ClassCastException. Most kinds compare one field through DateParser.compareValues; some swap the
 * arguments to reverse the order, and a few apply hand-written tie-breaking rules. Any kind
 * outside 0 to 20 falls through to comparing Rank order.
 */
package app.ranks.details;

import util.Checks;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;

import com.google.android.gms.location.DetectedActivity;

import app.di9.DateParser;
import app.ranking.Rank;
import app.time.TimeEntry;
import runtime.AppPhase;
import model.modifier.UIModifier;
import app.restaurant.model.RestaurantEntry;
import app.restaurant.model.Restaurant;
import app.gift2.Gift;
import time.TimeValue;
import schedule.ScheduleDto;
import items.IndexedItem;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Comparator whose ordering is chosen by {@code kind}.
 */
public final class MultiComparator implements Comparator {
  public final int kind;

  public MultiComparator(int i) {
    this.kind = i;
  }

  @Override
  public int compare(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        return DateParser.compareValues(((Rank) obj).rate, ((Rank) obj2).rate);
      case 1:
        return DateParser.compareValues((String) obj, (String) obj2);
      case 2:
        return DateParser.compareValues(((TimeEntry) obj).time, ((TimeEntry) obj2).time);
      case 3:
        return DateParser.compareValues(((AppPhase) obj).ordinal(), ((AppPhase) obj2).ordinal());
      case 4:
        Method left = (Method) obj;
        Method right = (Method) obj2;
        // Orders first by the hash code of the method name, then by the name itself, then by
        // toString text. For example, names a and b hash to 97 and 98, so a comes first without
        // comparing the strings.
        int hash = left.getName().hashCode();
        int hash2 = right.getName().hashCode();
        if (hash != hash2) {
          return hash < hash2 ? -1 : 1;
        }
        int compareTo = left.getName().compareTo(right.getName());
        return compareTo != 0 ? compareTo : left.toString().compareTo(right.toString());
      case 5:
        Method leftMethod = (Method) obj;
        Method rightMethod = (Method) obj2;
        // Sorts alphabetically by name. Ties are broken by toString text, so overloads with
        // different parameters still get a stable order.
        int compareTo2 = leftMethod.getName().compareTo(rightMethod.getName());
        return compareTo2 == 0 ? leftMethod.toString().compareTo(rightMethod.toString()) : compareTo2;
      case 6:
        return DateParser.compareValues(((UIModifier) obj).groupSort, ((UIModifier) obj2).groupSort);
      case 7:
        // The arguments are reversed, so higher weight sorts first.
        return DateParser.compareValues(((RestaurantEntry) obj2).weight, ((RestaurantEntry) obj).weight);
      case 8:
        return DateParser.compareValues(((Gift) obj).availableFromCartSum, ((Gift) obj2).availableFromCartSum);
      case 9:
        // Gives the same ordering as kind 8.
        return DateParser.compareValues(((Gift) obj).availableFromCartSum, ((Gift) obj2).availableFromCartSum);
      case 10:
        return DateParser.compareValues(((TimeValue) obj).timestamp, ((TimeValue) obj2).timestamp);
      case 11:
        // The arguments are reversed, so a larger sortKey sorts first.
        return DateParser.compareValues(((ScheduleDto) obj2).sortKey, ((ScheduleDto) obj).sortKey);
      case 12:
        return DateParser.compareValues(((IndexedItem) obj).index, ((IndexedItem) obj2).index);
      case 13:
        androidx.constraintlayout.core.g_2 leftEntry = (androidx.constraintlayout.core.g_2) obj;
        androidx.constraintlayout.core.g_2 rightEntry = (androidx.constraintlayout.core.g_2) obj2;
        return leftEntry.b - rightEntry.b;
      case 14:
        androidx.recyclerview.widget.p_2 leftItem = (androidx.recyclerview.widget.p_2) obj;
        androidx.recyclerview.widget.p_2 rightItem = (androidx.recyclerview.widget.p_2) obj2;
        // An item whose d is null sorts after one whose d is non-null. Then a true a sorts before
        // a false one, then a larger b comes first, and finally a smaller c comes first.
        if ((leftItem.d == null) != (rightItem.d == null)) {
          return leftItem.d == null ? 1 : -1;
        }
        boolean leftFlag = leftItem.a;
        if (leftFlag != rightItem.a) {
          return leftFlag ? -1 : 1;
        }
        int i = rightItem.b - leftItem.b;
        return i != 0 ? i : leftItem.c - rightItem.c;
      case 15:
        // Shorter arrays sort first; arrays of equal length compare equal regardless of their
        // content.
        return ((byte[]) obj).length - ((byte[]) obj2).length;
      case 16:
        return ((Comparable) obj).compareTo((Comparable) obj2);
      case 17:
        DetectedActivity activity = (DetectedActivity) obj;
        DetectedActivity activity2 = (DetectedActivity) obj2;
        Checks.checkNotNull(activity);
        Checks.checkNotNull(activity2);
        // Descending by b: the second argument's b is compared against the first argument's.
        int result = Integer.valueOf(activity2.b).compareTo(Integer.valueOf(activity.b));
        if (result == 0) {
          // Types outside 0..22 are compared as 4
          int type = activity.a;
          Integer integer = type > 22 || type < 0 ? 4 : type;
          int type2 = activity2.a;
          result = integer.compareTo(Integer.valueOf(type2 <= 22 && type2 >= 0 ? type2 : 4));
        }
        return result;
      case 18:
        // The arguments are swapped, so a larger c() sorts first.
        return DateParser.compareValues(((FetcherServiceLoaderTarget) obj2).c(), ((FetcherServiceLoaderTarget) obj).c());
      // The getClass calls only throw on a null argument; any two non-null targets compare equal.
      case 19:
        ((DecoderServiceLoaderTarget) obj2).getClass();
        ((DecoderServiceLoaderTarget) obj).getClass();
        return DateParser.compareValues(0, 0);
      case 20:
        return DateParser.compareValues(((Restaurant) obj).sort, ((Restaurant) obj2).sort);
      default:
    }
    // Reached only for kinds outside 0 to 20, which compare Rank order rather than rate as kind 0
    // does.
    return DateParser.compareValues(((Rank) obj).order, ((Rank) obj2).order);
  }
}

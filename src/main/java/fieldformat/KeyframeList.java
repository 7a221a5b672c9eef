/*
 * A mutable list, items, that serves both as a builder and as an animatable keyframe value.
 * Constructors either adopt a caller's list or create a new one. The add methods append flattened
 * format structures, spread containers, a default marker, or point, offset and rect values.
 * resolveAssignable reads items as TypeMapping entries, while B0, F0 and q0 read them as Keyframe
 * entries, so the list's contents must match whichever group is used.
 */
package fieldformat;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import keyframes.Keyframe;

import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;

import mapping.TypeMapping;

import values.DefaultMarker;
import values.OffsetValue;
import values.PointValue;
import values.RectValue;

public class KeyframeList implements AnimatableValue {
  public final ArrayList items;

  // The flag only selects this overload; the kind picks the initial capacity.
  public KeyframeList(int kind, boolean flag) {
      switch (kind) {
          case 3:
              this.items = new ArrayList<>();
              return;
          case 4:
              this.items = new ArrayList<>();
              return;
          case 5:
              // Only kind 5 presizes the list; kinds 3 and 4 and any other value get the same
              // default-sized empty list.
              this.items = new ArrayList<>(32);
              return;
          default:
              this.items = new ArrayList<>();
              return;
      }
  }

  /**
   * The caller's list is adopted without copying, so later changes on either side are visible to
   * the other.
   */
  public KeyframeList(ArrayList keyframes) {
      this.items = keyframes;
  }

  public KeyframeList(int initialCapacity) {
      this.items = new ArrayList<>(initialCapacity);
  }

  /**
   * A non-concatenated structure is added as is; a concatenated one is flattened one level into
   * its parts; anything else, null included, is silently ignored.
   */
  public void addStructure(FormatStructure inner) {
      if (inner instanceof NonConcatenatedFormatStructure) {
          items.add(inner);
      } else if (inner instanceof ConcatenatedFormatStructure) {
          var concat = (ConcatenatedFormatStructure) inner;
          for (var part : (ArrayList<NonConcatenatedFormatStructure>) concat.formats) {
              items.add(part);
          }
      }
  }

    /**
     * Appends the contents of an array, Collection, Iterable or Iterator in its own order; null
     * does nothing.
     */
    public void addSpread(Object value) {
        if (value == null) return;
        if (value instanceof Object[]) {
            var arr = (Object[]) value;
            if (arr.length > 0) {
                // Capacity grows once for the whole array rather than during each add; an empty
                // array changes nothing.
                items.ensureCapacity(items.size() + arr.length);
                Collections.addAll(items, arr);
            }
        } else if (value instanceof Collection) {
            items.addAll((Collection<?>) value);
        } else if (value instanceof Iterable) {
            for (var item : (Iterable<?>) value) items.add(item);
        } else if (value instanceof Iterator) {
            var it = (Iterator<?>) value;
            while (it.hasNext()) items.add(it.next());
        } else {
            // A primitive array such as int[] is not an Object[], so it ends up here and throws.
            throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
        }
    }

    public void addDefault() {
      items.add(DefaultMarker.DEFAULT);
    }

    /**
     * Returns the types a value of class forMarker can be offered as, limited to subtypes of
     * fromSchema.
     */
    public synchronized ArrayList resolveAssignable(Class forMarker, Class fromSchema) {
      ArrayList out = new ArrayList<>();
      // Direct case: for forMarker Integer and fromSchema Number, the result is just [Number] and
      // the mappings are not scanned.
      if (fromSchema.isAssignableFrom(forMarker)) {
        out.add(fromSchema);
        return out;
      }
      for (TypeMapping mapping: (List<TypeMapping>) items) {
        boolean forMatch = mapping.from.isAssignableFrom(forMarker);
        boolean schemaMatch = fromSchema.isAssignableFrom(mapping.to);
        // A mapping counts only when its from type accepts forMarker and its to type fits
        // fromSchema; repeated targets are kept once, in first-seen order.
        if (forMatch && schemaMatch && !out.contains(mapping.to)) {
          out.add(mapping.to);
        }
      }
      return out;
    }

    public void addPoint(float x, float y) {
        items.add(new PointValue(x, y));
    }

    public void addOffset(float x, float y) {
        items.add(new OffsetValue(x, y));
    }

    public void addRect(float tlX, float tlY, float brX, float brY) {
        items.add(new RectValue(tlX, tlY, brX, brY));
    }

  @Override
  public List B0() {
      return items;
  }

  @Override
  public boolean F0() {
      // True only for exactly one keyframe, and only when that keyframe is static.
      return items.size() == 1 && ((Keyframe) items.get(0)).isStatic();
  }

  @Override
  public com.airbnb.lottie.animation.keyframe.d q0() {
      // Only the first keyframe is checked, so an empty list throws IndexOutOfBoundsException
      // here.
      if (((Keyframe) items.get(0)).isStatic()) {
          return new com.airbnb.lottie.animation.keyframe.g_2(1, items);
      }
      return new com.airbnb.lottie.animation.keyframe.j_2(items);
  }

}

/*
 * Adapts one stored source object into a Sequence, and kind picks the conversion each time
 * iterator is called. A suspend lambda is handed to s_2.v, an iterator is returned as it is, and
 * an Iterable is asked for a new iterator.
 */
package app.sequences;

import com.google.android.gms.internal.mlkit_vision_barcode.s_2;

import java.util.Iterator;

import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class WrappedSequence implements Sequence {
   // kind selects how source is turned into an iterator
   public final int kind;
   public final Object source;

   public WrappedSequence(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   /**
    * Builds kind 0. A Function2 that is not a SuspendLambda fails here with ClassCastException
    * instead of failing later during iteration.
    */
   public WrappedSequence(Function2 iterator) {
      super();
      this.kind = 0;
      this.source = (SuspendLambda)iterator;
   }

   private final Iterator sourceIterator() {
      return (Iterator)this.source;
   }

   @Override
   public Iterator iterator() {
      switch(this.kind) {
         case 0:
            return s_2.v((Function2)(SuspendLambda)this.source);
         // Kinds 1 and 2 return the same stored iterator on every call, so its elements can be
         // consumed only once across all iterations.
         case 1:
            return (Iterator)this.source;
         case 2:
            return this.sourceIterator();
         // Any other kind, including negative values, needs an Iterable and gets a fresh iterator
         // on each call.
         default:
            return ((Iterable)this.source).iterator();
      }
   }
}

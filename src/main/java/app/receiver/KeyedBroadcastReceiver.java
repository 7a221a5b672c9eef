/*
 * Abstract receiver base that shares one static SparseArray of receivers and a next-id counter
 * starting at 1.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class KeyedBroadcastReceiver extends BroadcastReceiver {
   public static final SparseArray receivers = new SparseArray<>();
   public static int nextId = 1;
}

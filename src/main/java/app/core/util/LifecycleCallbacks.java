/*
 * Abstract start/stop hook pair; activeObservers is one shared set whose weakly held entries drop
 * out once they are garbage collected.
 */
package app.core.util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class LifecycleCallbacks {

    public static final Set<Object> activeObservers = Collections.newSetFromMap(new WeakHashMap());

    public LifecycleCallbacks() {
    }

    public abstract void onStart();

    public abstract void onStop();
}

/*
 * Phantom reference to a ScreenState that the runtime enqueues on the given queue once the
 * referent becomes phantom reachable; it carries the set it is registered in and the EmojiInitTask
 * to run as cleanup.
 */
package mlkit.internal;

import com.google.mlkit.common.sdkinternal.Cleaner$Cleanable;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupPhantomReference extends PhantomReference implements Cleaner$Cleanable {
    public final Set registry;
    public final EmojiInitTask cleanupAction;

    public CleanupPhantomReference(ScreenState screenState, ReferenceQueue key, Set keyWrapperSet, EmojiInitTask runnable) {
        super(screenState, key);
        this.registry = keyWrapperSet;
        this.cleanupAction = runnable;
    }
}

package androidx.fragment.app;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.p_2;

/**
 * A fragment's view lifecycle owner under its short name: g() makes sure its lifecycle exists, d is
 * that lifecycle.
 */
public final class W_2 {
    public final FragmentViewLifecycleOwner owner;
    public p_2 d;

    public W_2(FragmentViewLifecycleOwner owner) {
        this.owner = owner;
    }

    public void g() {
        owner.initialize();
        d = new p_2((LifecycleRegistry) owner.getLifecycle());
    }
}

package androidx.fragment.app;

import androidx.lifecycle.p_2;

/**
 * A fragment under its short name: u its host (u.e the host object), i() its child fragment manager,
 * Z its view lifecycle owner, Y its lifecycle.
 */
public final class x_2 {
    public final Fragment fragment;
    public final Host u;
    public final W_2 Z;
    public final p_2 Y;

    public x_2(Fragment fragment) {
        this.fragment = fragment;
        this.u = fragment.mHost == null ? null : new Host(fragment.getHost());
        this.Z = fragment.mViewLifecycleOwner == null ? null : new W_2(fragment.mViewLifecycleOwner);
        this.Y = new p_2(fragment.mLifecycleRegistry);
    }

    public N_2 i() {
        return new N_2(fragment.getChildFragmentManager());
    }

    public static final class Host {
        public final Object e;

        Host(Object e) {
            this.e = e;
        }
    }
}

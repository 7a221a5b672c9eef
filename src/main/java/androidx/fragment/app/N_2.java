package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.MenuItem;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment manager under its short name. I and J are the saved and stopped flags and P.g the saved
 * flag of the retained state; u moves the fragments to a state (1 created, 4 activity created, or
 * stopped when J is set, 5 started, or paused from resumed, 7 resumed).
 */
public final class N_2 {
    public final FragmentManager manager;
    public final Store c = new Store();
    public final NonConfig P = new NonConfig();
    public final LayoutInflater.Factory2 f;
    public boolean I;
    public boolean J;

    public N_2(FragmentManager manager) {
        this.manager = manager;
        this.f = manager.getLayoutInflaterFactory();
    }

    public void u(int state) {
        switch (state) {
            case 1:
                manager.dispatchCreate();
                break;
            case 4:
                if (J) manager.dispatchStop(); else manager.dispatchActivityCreated();
                break;
            case 5:
                if (manager.mCurState == 7) manager.dispatchPause(); else manager.dispatchStart();
                break;
            case 7:
                manager.dispatchResume();
                break;
            default:
                throw new IllegalArgumentException("Unknown fragment state " + state);
        }
    }

    public boolean A(boolean force) {
        return manager.execPendingActions(force);
    }

    public void l() {
        manager.dispatchDestroy();
    }

    public boolean j(MenuItem item) {
        return manager.dispatchContextItemSelected(item);
    }

    public void w(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        manager.dump(prefix, fd, writer, args);
    }

    /** The fragments of this manager. */
    public final class Store {
        public List<x_2> R() {
            List<x_2> fragments = new ArrayList<>();
            for (Fragment fragment : manager.getFragments()) {
                fragments.add(fragment == null ? null : new x_2(fragment));
            }
            return fragments;
        }
    }

    /** The retained state's saved flag. */
    public static final class NonConfig {
        public boolean g;
    }
}

/*
 * Adapts a plain Activity to FragmentHostCallback. The constructor passes the activity as both
 * host and context, along with a main-looper handler. Each override then answers the fragment
 * manager's questions about the host, the inflater, dump output and the view from that same
 * activity.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Host callbacks of an activity that hosts fragments by hand: d is its fragment manager.
 */
public final class z_2 extends FragmentHostCallback<Activity> {
    public final Activity activity;
    public final N_2 d;

    public z_2(Activity activity) {
        super(activity, activity, new Handler(Looper.getMainLooper()), 0);
        this.activity = activity;
        this.d = new N_2(getFragmentManager());
    }

    @Override
    public Activity onGetHost() {
        return activity;
    }

    @Override
    public LayoutInflater onGetLayoutInflater() {
        return activity.getLayoutInflater().cloneInContext(activity);
    }

    @Override
    public void onDump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        activity.dump(prefix, fd, writer, args);
    }

    @Override
    public boolean onHasView() {
        // peekDecorView never creates the decor view, so this is true only once the window has
        // built one.
        return activity.getWindow() != null && activity.getWindow().peekDecorView() != null;
    }
}

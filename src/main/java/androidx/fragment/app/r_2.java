package androidx.fragment.app;

/**
 * The fragment controller of an activity that hosts fragments by hand: a is its host callbacks, a()
 * notes that state is not saved.
 */
public final class r_2 {
    public final Object a;
    public final FragmentController controller;

    public r_2(z_2 hostCallbacks) {
        this.a = hostCallbacks;
        this.controller = FragmentController.createController(hostCallbacks);
    }

    public void a() {
        controller.noteStateNotSaved();
    }

    public void attachHost() {
        controller.attachHost(null);
    }
}

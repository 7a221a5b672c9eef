package androidx.lifecycle;

/**
 * A view model under its short name: b runs when it is cleared.
 */
public abstract class O_2 extends ViewModel {
    public void b() {
    }

    @Override
    protected final void onCleared() {
        b();
    }
}

package androidx.lifecycle;

/**
 * A lifecycle registry under its short name: c is the current state, d moves by an event, g sets a
 * state, a adds an observer.
 */
public final class p_2 {
    public final LifecycleRegistry registry;

    public p_2(LifecycleOwner owner) {
        this(new LifecycleRegistry(owner));
    }

    public p_2(LifecycleRegistry registry) {
        this.registry = registry;
    }

    public Lifecycle.State getC() {
        return registry.getCurrentState();
    }

    public void d(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }

    public void g(Lifecycle.State state) {
        registry.setCurrentState(state);
    }

    public void a(LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    public void b(LifecycleObserver observer) {
        registry.removeObserver(observer);
    }
}

/*
 * Stateless marker for the idle client state. Every Idle equals every other Idle, all share one
 * fixed hash, and the text form is the word Idle.
 */
package mvi.store.clientState;

/**
 * Состояние покоя.
 */
public final class Idle implements ClientStateStore.State {
    /**
     * This is the shared instance. Equality does not depend on it, because the type test alone
     * makes any two Idle objects equal.
     */
    public static final Idle IDLE = new Idle();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override
    public ClientStateData getData() {
        return (ClientStateData) (Object) this;
    }

    @Override
    public int hashCode() {
        return -880545279;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}

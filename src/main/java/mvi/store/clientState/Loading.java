/*
 * Stateless marker for the loading client state. Any Loading equals any other, the hash is a fixed
 * constant that is the same for every instance, and the text form is the word Loading.
 */
package mvi.store.clientState;

/**
 * Состояние загрузки.
 */
public final class Loading implements ClientStateStore.State {
    /**
     * This is the shared instance. Equality relies only on the type test, so a separately created
     * Loading still compares equal to it.
     */
    public static final Loading LOADING = new Loading();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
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
        return 8217583;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}

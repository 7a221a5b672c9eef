/*
 * Stateless singleton marking the points store as still loading; any LoadingState equals any
 * other, and the fixed hash code keeps that consistent with equals.
 */
package mvi.store.user.userPoints;

public final class LoadingState implements UserPointsStore.State {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof LoadingState;
    }

    @Override
    public int hashCode() {
        return 1342540492;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    @Override
    public UserPointsData getData() {
        // Loading carries no data.
        return null;
    }
}

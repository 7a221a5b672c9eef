package arora.multiplatform.utils.navigation;

/**
 * The notifications screen, and its configuration in the application's stack.
 * Carries no state, so every instance equals every other and hashCode returns one fixed constant.
 */
public final class Notifications implements ICoordinator.Screen, arora.multiplatform.components.application.ApplicationNavigationComponent.Config {
    public static final Notifications instance = new Notifications();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Notifications);
    }

    @Override
    public int hashCode() {
        return -1653177005;
    }

    @Override
    public String toString() {
        return "Notifications";
    }
}

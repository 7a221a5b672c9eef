/*
 * Value holding a notification list and an unread count, compared and hashed by both fields
 * together.
 */
package mvi.store.user.notifications;

import java.util.ArrayList;

public final class NotificationsState implements NotificationsStore.State {
    public final ArrayList notifications;
    public final int unreadNotificationsCount;

    public NotificationsState(ArrayList notifications, int unreadNotificationsCount) {
        this.notifications = notifications;
        this.unreadNotificationsCount = unreadNotificationsCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationsState)) {
            return false;
        }
        NotificationsState other = (NotificationsState) o;
        ArrayList notifications = other.notifications;
        // The lists are compared with ArrayList.equals, element by element in order; a null
        // notifications field here throws NullPointerException.
        if (!this.notifications.equals(notifications)) {
            return false;
        }
        return unreadNotificationsCount == other.unreadNotificationsCount;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the list hash plus the count. For example, a list hash of 2 and a
        // count of 3 give 65, so equal states always share a hash.
        int result = notifications.hashCode() * 31;
        return Integer.hashCode(unreadNotificationsCount) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Data(notifications=").append(notifications).append(", unreadNotificationsCount=");
        return builder.append(unreadNotificationsCount).append(")").toString();
    }
}

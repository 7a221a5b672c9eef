/*
 * Intent value carrying the on or off setting for priority service. Equality, hash and text depend
 * only on that flag, so any two instances with true are interchangeable.
 */
package mvi.store.clientState;

/**
 * Команда на изменение настройки приоритетного обслуживания.
 */
public final class ChangePriorityServiceIntent implements ClientStateStore.Intent {
    public final boolean isActive;

    public ChangePriorityServiceIntent(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePriorityServiceIntent)) {
            return false;
        }
        ChangePriorityServiceIntent that = (ChangePriorityServiceIntent) other;
        return this.isActive == that.isActive;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so this type has only those two
        // hash values.
        return Boolean.hashCode(this.isActive);
    }

    @Override
    public String toString() {
        return "ChangePriorityService(isActive=" + this.isActive + ")";
    }
}

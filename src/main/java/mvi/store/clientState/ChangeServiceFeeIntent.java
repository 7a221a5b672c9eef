/*
 * Intent value carrying the on or off setting for the service fee. Two instances are equal exactly
 * when their flags match, and the text form is ChangeServiceFee(isActive=...).
 */
package mvi.store.clientState;

/**
 * Команда на изменение настройки сервисного сбора.
 */
public final class ChangeServiceFeeIntent implements ClientStateStore.Intent {
    public final boolean isActive;

    public ChangeServiceFeeIntent(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeServiceFeeIntent)) {
            return false;
        }
        ChangeServiceFeeIntent that = (ChangeServiceFeeIntent) other;
        return this.isActive == that.isActive;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so these are the only two
        // hashes produced.
        return Boolean.hashCode(this.isActive);
    }

    @Override
    public String toString() {
        return "ChangeServiceFee(isActive=" + this.isActive + ")";
    }
}

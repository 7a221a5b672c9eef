/*
 * Loading-state variant recording whether creation is in progress, with value equality on that one
 * flag.
 */
package app.sendorder;

public final class CreatingState extends LoadingState {
    public final boolean loading;

    public CreatingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatingState)) {
            return false;
        }
        return this.loading == ((CreatingState) obj).loading;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public String toString() {
        return "Creating(loading=" + this.loading + ")";
    }
}

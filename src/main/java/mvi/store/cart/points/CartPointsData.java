/*
 * Immutable value holding the cart's points state: two partial-payment flags, a flag for whether
 * the balance is initialized, the write-off ceiling and the total points. Equality, hashing and
 * the text form are all derived from these five fields. Because MutableStateFlow compares values
 * with equals, setting a state flow to an instance with equal fields counts as no change, and
 * collectors are not notified.
 */
package mvi.store.cart.points;

/**
 * Основной контейнер данных для состояния системы баллов.
 *
 * @param partialPayEnabled   Признак включённой частичной оплаты баллами.
 * @param maxBoundary         Максимальная граница списания баллов.
 * @param partialPayAllowed   Признак разрешения частичного списания.
 * @param balanceInitialized  Флаг инициализации баланса.
 * @param totalPoints         Общее количество баллов.
 */
public final class CartPointsData implements CartPointsStore.State {
    public final boolean partialPayEnabled;
    public final double maxBoundary;
    public final boolean partialPayAllowed;
    public final boolean balanceInitialized;
    public final double totalPoints;

    public CartPointsData(boolean partialPayEnabled, double maxBoundary, boolean partialPayAllowed, boolean balanceInitialized, double totalPoints) {
        this.partialPayEnabled = partialPayEnabled;
        this.maxBoundary = maxBoundary;
        this.partialPayAllowed = partialPayAllowed;
        this.balanceInitialized = balanceInitialized;
        this.totalPoints = totalPoints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartPointsData)) {
            return false;
        }
        CartPointsData that = (CartPointsData) other;
        if (this.partialPayEnabled != that.partialPayEnabled) {
            return false;
        }
        // Doubles are compared with Double.compare, not ==, so NaN equals NaN and 0.0 differs from
        // -0.0. This keeps equals consistent with Double.hashCode, which treats those values the
        // same way.
        if (Double.compare(this.maxBoundary, that.maxBoundary) != 0) {
            return false;
        }
        if (this.partialPayAllowed != that.partialPayAllowed) {
            return false;
        }
        if (this.balanceInitialized != that.balanceInitialized) {
            return false;
        }
        return Double.compare(this.totalPoints, that.totalPoints) == 0;
    }

    @Override
    public int hashCode() {
        // The hash starts from the first boolean's hash times 31, and the remaining fields are
        // folded in after it.
        int result = Boolean.hashCode(this.partialPayEnabled) * 31;
        result = androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.maxBoundary, result, 31), this.partialPayAllowed, 31);
        result = androidx.privacysandbox.ads.adservices.java.internal.a_2.e(result, this.balanceInitialized, 31);
        // totalPoints' hash is added last, without a further multiplier, to the value built from
        // the other fields.
        return Double.hashCode(this.totalPoints) + result;
    }

    @Override
    public String toString() {
        // The text form opens with the prefix Data( and writes each field as name=value, in
        // declaration order.
        StringBuilder sb = new StringBuilder("Data(partialPayEnabled=");
        sb.append(this.partialPayEnabled);
        sb.append(", maxBoundary=");
        sb.append(this.maxBoundary);
        sb.append(", partialPayAllowed=");
        sb.append(this.partialPayAllowed);
        sb.append(", balanceInitialized=");
        sb.append(this.balanceInitialized);
        sb.append(", totalPoints=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.q(sb, this.totalPoints, ")");
    }
}

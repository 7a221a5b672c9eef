/*
 * Value object that pairs a delivery-delay threshold with a flag for the delayed-average-delivery
 * warning. Equality, hashing and the string form all use both fields.
 */
package delivery;

public final class DeliveryConfiguration {
    public final int averageDeliveryTimeDelayThreshold;
    public final boolean showAverageDeliveryTimeDelayedWarning;

    public DeliveryConfiguration(int i, boolean z) {
        this.showAverageDeliveryTimeDelayedWarning = z;
        this.averageDeliveryTimeDelayThreshold = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryConfiguration)) {
            return false;
        }
        DeliveryConfiguration deliveryConfiguration = (DeliveryConfiguration) obj;
        // Two configurations are equal only when both the flag and the threshold match; a
        // different class, or null, gives false.
        return this.showAverageDeliveryTimeDelayedWarning == deliveryConfiguration.showAverageDeliveryTimeDelayedWarning && this.averageDeliveryTimeDelayThreshold == deliveryConfiguration.averageDeliveryTimeDelayThreshold;
    }

    @Override
    public final int hashCode() {
        // The hash is the threshold plus 31 times the flag's hash; for example, a threshold of 10
        // with false gives 10 + 31×1237 = 38357.
        return Integer.hashCode(this.averageDeliveryTimeDelayThreshold) + (Boolean.hashCode(this.showAverageDeliveryTimeDelayedWarning) * 31);
    }

    @Override
    public final String toString() {
        return "DeliveryConfiguration(showAverageDeliveryTimeDelayedWarning=" + this.showAverageDeliveryTimeDelayedWarning + ", averageDeliveryTimeDelayThreshold=" + this.averageDeliveryTimeDelayThreshold + ")";
    }
}

/*
 * Singleton order-type option printed as "Delivery". Every DeliveryOption is equal to every other
 * and shares one fixed hash code.
 */
package delivery.options;

import ordering.OrderTypeOption;

public final class DeliveryOption extends OrderTypeOption
{
    public static final DeliveryOption INSTANCE = new DeliveryOption();

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof DeliveryOption)) return false;
        // Equality is by type alone, which stays consistent with the constant hashCode.
        return true;
    }

    @Override
    public int hashCode()
    {
        return -1021961801;
    }

    @Override
    public String toString()
    {
        return "Delivery";
    }
}

/*
 * Singleton order-type option printed as "Unselected". All UnselectedOption instances are equal
 * and share one fixed hash code.
 */
package delivery.options;

import ordering.OrderTypeOption;

public final class UnselectedOption extends OrderTypeOption
{
    public static final UnselectedOption INSTANCE = new UnselectedOption();

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof UnselectedOption)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return -1212747465;
    }

    @Override
    public String toString()
    {
        return "Unselected";
    }
}

/*
 * Numeric descriptors for hours 0 to 18 and for minutes and seconds 0 to 59, all three sharing one
 * CartStore2 instance made in the static block.
 */
package app.format2;

import fieldformat.NumericField;
import fieldformat.PropertyAccessor;

public abstract class TimeFieldSets {
    public static final NumericField hours;
    public static final NumericField minutes;
    public static final NumericField seconds;

    static {
        CartStore2 messages = new CartStore2();
        hours = new NumericField(new PropertyAccessor(HoursAccessor.instance), 0, 18, 0, messages, 8);
        minutes = new NumericField(new PropertyAccessor(MinutesAccessor.instance), 0, 59, 0, messages, 8);
        seconds = new NumericField(new PropertyAccessor(SecondsAccessor.instance), 0, 59, 0, messages, 8);
    }
}

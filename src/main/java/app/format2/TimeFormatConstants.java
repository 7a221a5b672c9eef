/*
 * Holds a year descriptor read through DateTimeFieldAccessor, and a LoginParams built from new
 * date and time contents plus an offset content whose four arguments are all null.
 */
package app.format2;

import fieldformat.GenericField;
import fieldformat.PropertyAccessor;

public abstract class TimeFormatConstants {


    public final static GenericField yearFieldFormat =
            new GenericField(new PropertyAccessor(DateTimeFieldAccessor.instance), null, 14);

    public static final LoginParams timeFormat =
            new LoginParams(new DateFieldContents(), new TimeFormatBuilder(), new OffsetFieldContents(null, null, null, null), null);
}

/*
 * Shared static descriptors for date components, each pairing a PropertyAccessor with bounds:
 * month 1 to 12, day of month 1 to 31, day of week 1 to 7, day of year 1 to 366, and a year field
 * given no numeric range.
 */
package app.format2;

import fieldformat.GenericField;
import fieldformat.NumericField;
import fieldformat.PropertyAccessor;

public abstract class DateFieldFormats {


        public final static GenericField yearField =
                new GenericField(new PropertyAccessor(YearAccessor.instance), null, 14);

        public final static NumericField monthField =
                new NumericField(new PropertyAccessor(SerializerHost.instance), 1, 12, null, null, 56);

        public final static NumericField dayOfMonthField =
                new NumericField(new PropertyAccessor(ComponentBase.instance), 1, 31, null, null, 56);

        public final static NumericField dayOfWeekField =
                new NumericField(new PropertyAccessor(DeliveryAreaDtoCompanion.instance), 1, 7, null, null, 56);

        /**
         * 366 leaves room for the extra day of a leap year.
         */
        public final static NumericField dayOfYearField =
                new NumericField(new PropertyAccessor(BirthdayField.instance), 1, 366, null, null, 56);
}

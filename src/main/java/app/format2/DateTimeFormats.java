/*
 * Hands FormatInitializers.dateFormatInit to LazyFactory.create to get a LazyValue, and builds an
 * AddressSelectorComponent at class load.
 */
package app.format2;

import lazyinit.LazyFactory;

import util.unsigned.LazyValue;

public abstract class DateTimeFormats {

    public static final LazyValue localDateFormat =
            LazyFactory.create(FormatInitializers.dateFormatInit);
    public static final AddressSelectorComponent dateFormatBuilder = new AddressSelectorComponent();
}

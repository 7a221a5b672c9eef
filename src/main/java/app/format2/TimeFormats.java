/*
 * Hands FormatInitializers.timeFormatInit to LazyFactory.create to get a LazyValue, and keeps one
 * shared TimeFormatBuilder.
 */
package app.format2;

import lazyinit.LazyFactory;

import util.unsigned.LazyValue;

public abstract class TimeFormats {


    public static final LazyValue timeFormat =
            LazyFactory.create(FormatInitializers.timeFormatInit);
    public static final TimeFormatBuilder timeFormatBuilder = new TimeFormatBuilder();
}

/*
 * Writes an integer field, read from a Copyable through valueGetter, into a StringBuilder as a
 * number of fixed width. In-range values are shifted by offset for the range check and are then
 * written with a prefix sized to fill the width.
 */
package app.format;

import app.fields.ValueGetter;

import app.numbers.PowerTable;

import kotlin.text.u_2;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.Copyable;

public final class PaddedSignedField implements FormatterStructure {

    public final int width;
    public final int offset;
    public final ValueGetter valueGetter;

    public PaddedSignedField(ValueGetter valueGetter, int width, int offset) {
        this.valueGetter = valueGetter;
        this.width = width;
        this.offset = offset;
    }

    @Override
    public final void a(Copyable copyable, StringBuilder builder, boolean limitHit) {
        int value = ((Number) this.valueGetter.invoke(copyable)).intValue();
        // width must be a valid index into PowerTable.POWERS, or an ArrayIndexOutOfBoundsException
        // is thrown here.
        int limit = PowerTable.POWERS[this.width];
        // Values outside the range are written in full with an explicit sign
        if (value - this.offset < 0 || limit <= value - this.offset) {
            if (value >= 0) {
                builder.append("+");
            }
            builder.append(String.valueOf(value));
            return;
        }
        // The modulo trims values that pass the shifted check but reach the limit. For example,
        // with a limit of 100 and an offset of 10, value 105 passes because 95 is in range, and is
        // written from 5.
        String string = String.valueOf(value % limit);
        // The prefix count is the width minus the digit count, never below zero, so a value that
        // already has width digits gets no prefix.
        for (CharSequence charSequence : new CharSequence[]{u_2.V(Math.max(0, this.width - string.length()), "0"), string}) {
            builder.append(charSequence);
        }
    }
}

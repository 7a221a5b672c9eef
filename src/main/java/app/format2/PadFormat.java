/*
 * Unicode format part made of a pad character and a count; two instances are equal when both
 * character and count match, whatever their subclass.
 */
package app.format2;

import kotlinx.datetime.format.UnicodeFormat;

public abstract class PadFormat implements UnicodeFormat {

        public abstract char getPadChar();

        public abstract int getCount();

        public final boolean equals(Object other) {
            if (other instanceof PadFormat) {
                PadFormat that = (PadFormat) other;
                return this.getPadChar() == that.getPadChar() && this.getCount() == that.getCount();
            } else {
                return false;
            }
        }

        public final int hashCode() {
            int result = Character.hashCode(this.getPadChar());
            // Computed as 31 times the character hash plus count, so '0' (48) with count 2 gives
            // 1490.
            result = 31 * result + this.getCount();
            return result;
        }

        public final String toString() {
            String padChar = String.valueOf(getPadChar());
            return kotlin.text.u_2.V(getCount(), padChar);
        }
    }

/*
 * Wraps one PatternGroup as a Unicode format part, printing it inside square brackets and
 * comparing instances by the wrapped group.
 */
package app.format2;

import kotlinx.datetime.format.UnicodeFormat;

public final class PatternRepeat implements UnicodeFormat {

        public final PatternGroup format;

        public PatternRepeat(PatternGroup format) {
            this.format = format;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PatternRepeat)) {
                return false;
            } else {
                PatternRepeat that = (PatternRepeat) other;
                return this.format.equals(that.format);
            }
        }

        public final int hashCode() {
            // Hashes the group's content field rather than the group, so equal instances hash
            // alike only if PatternGroup equality also follows content.
            return this.format.content.hashCode();
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder().append('[');
            // Appends the group through its toString, so a group printing as HH gives [HH].
            stringBuilder.append(format);
            stringBuilder.append(']');
            return stringBuilder.toString();
        }
    }

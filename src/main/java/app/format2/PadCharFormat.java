/*
 * Concrete pad format holding one pad character and a repeat count; equality, hashing and text
 * come from PadFormat.
 */
package app.format2;

public final class PadCharFormat extends PadFormat {

    public final char padChar;
    public final int count;

    public PadCharFormat(char padChar, int count) {
        this.padChar = padChar;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public char getPadChar() {
        return this.padChar;
    }
}

/*
 * Answers both offset queries with a JDK character-instance BreakIterator over a snapshot of the
 * text: P returns the next boundary and R the previous one.
 */
package text.segmentation;

import java.text.BreakIterator;

import w5.e_2;

public final class CharacterBreakIterator extends e_2 {
    public final BreakIterator iterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // toString copies the text, so later edits to a mutable CharSequence are not seen.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int P(int i) {
        // following returns BreakIterator.DONE (-1) at the last boundary and throws
        // IllegalArgumentException for offsets outside the text.
        return this.iterator.following(i);
    }

    @Override
    public final int R(int i) {
        // preceding returns BreakIterator.DONE (-1) at the first boundary.
        return this.iterator.preceding(i);
    }
}

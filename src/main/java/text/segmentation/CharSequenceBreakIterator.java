/*
 * Both overridden int queries forward the stored f_2 finder, the text, the text's length and the
 * given offset to static a_2 helpers and return their result.
 */
package text.segmentation;

import P0.f_2;

import w5.e_2;

import C0.a_2;

public final class CharSequenceBreakIterator extends e_2 {
    public final f_2 segmentFinder;
    public final CharSequence text;

    public CharSequenceBreakIterator(CharSequence charSequence, f_2 finder) {
        this.text = charSequence;
        this.segmentFinder = finder;
    }

    @Override
    public final int P(int i) {
        CharSequence charSequence = this.text;
        // The length is read on each call, so a mutable CharSequence's current length is used.
        return a_2.s(this.segmentFinder, charSequence, charSequence.length(), i);
    }

    @Override
    public final int R(int i) {
        CharSequence charSequence = this.text;
        return a_2.b(this.segmentFinder, charSequence, charSequence.length(), i);
    }
}

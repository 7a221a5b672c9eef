/*
 * Span that gives text lines a fixed height by moving the font ascent and descent. The first
 * chooseHeight call computes new top and bottom values from that line's metrics and caches them,
 * and later lines reuse them; the text's first line and the line ending at endIndex are edges that
 * can keep the font's own top or bottom.
 */
package text.layout;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import text.internal.Preconditions;

public final class RatioLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int endIndex;
    public final boolean alignTop;
    public final boolean alignBottom;

    public final float topRatio;
    public final boolean useFontMetrics;

    public int topAscent;
    public int bottomDescent;
    public int bottomExtended;
    public int topDiff;
    public int ascentShift;
    public int descentShift;

    public RatioLineHeightSpan(float lineHeight, int endIndex, boolean alignTop, boolean alignBottom, float topRatio, boolean useFontMetrics) {
        this.lineHeight = lineHeight;
        this.endIndex = endIndex;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.useFontMetrics = useFontMetrics;

        // Integer.MIN_VALUE marks the metrics as not yet computed; chooseHeight tests only
        // topAscent for it.
        this.topAscent = Integer.MIN_VALUE;
        this.topDiff = Integer.MIN_VALUE;
        this.bottomExtended = Integer.MIN_VALUE;
        this.bottomDescent = Integer.MIN_VALUE;

        if (!(0.0f <= topRatio && topRatio <= 1.0f) && topRatio != -1.0f) {
            Preconditions.fail("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int ascent = fm.ascent;
        int descent = fm.descent;

        if (descent - ascent <= 0) return;

        boolean firstSpanLine = start == 0;
        boolean lastSpanLine = end == endIndex;

        if (firstSpanLine && lastSpanLine && alignTop && alignBottom) return;

        if (topAscent == Integer.MIN_VALUE) {
            int requiredLineHeight = ((int) Math.ceil(this.lineHeight));
            // Example: ascent -20, descent 5, lineHeight 35 gives diff 10; with topRatio 0.8 the
            // bottom grows by ceil(0.2 * 10) = 2 to 7 and the top becomes 7 - 35 = -28, so 8 of
            // the 10 extra units go above.
            int diff = requiredLineHeight - (descent - ascent);

            if (!useFontMetrics || diff > 0) {
                float topRatio = this.topRatio;
                // -1 means the ratio follows the font's own ascent share
                if (topRatio == -1.0f) {
                    topRatio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                }

                int delta_for_expand =
                        diff > 0 ?
                        (int) Math.ceil((1.0f - topRatio) * diff):
                        (int) Math.ceil(diff * topRatio);

                bottomExtended = fm.descent + delta_for_expand;
                topDiff = bottomExtended - requiredLineHeight;

                topAscent = alignTop ? fm.ascent : topDiff;
                bottomDescent = alignBottom ? fm.descent : bottomExtended;

                ascentShift = fm.ascent - topAscent;
                descentShift = bottomDescent - fm.descent;
            } else {
                // With font metrics in use and no growth needed, the line keeps its font height
                // and no shift is recorded.
                topDiff = fm.ascent;
                bottomExtended = fm.descent;
                topAscent = fm.ascent;
                bottomDescent = fm.descent;
                descentShift = ascentShift = 0;
            }
        }

        // Middle lines always take the extended top and bottom; only the edge lines can keep the
        // font's own ascent or descent.
        fm.ascent = firstSpanLine ? topAscent : topDiff;
        fm.descent = lastSpanLine ? bottomDescent : bottomExtended;
    }
}

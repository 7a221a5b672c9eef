/*
 * Drawing helpers for Compose text on Android. drawTextLayout paints each paragraph of a
 * MultiParagraph in order. applyAlpha sets a TextPaint's alpha from a float between 0 and 1.
 * EmptyState is a shared boolean state holding false.
 */
package app.text.emoji;

import android.text.TextPaint;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.style.TextDecoration;

public abstract class TextDrawing {

    public static final BooleanState EmptyState = new BooleanState(false);

    public static final void drawTextLayout(MultiParagraph layout, Canvas canvas,
                                            Brush brush,
                                            float alpha, Shadow shadow,
                                            TextDecoration textDecoration,
                                            DrawStyle drawStyle, int blendMode) {
        // Each paragraph is painted at the canvas origin, then the canvas shifts down by that
        // paragraph's height so the next one lands below it. For example, heights 40 and 30 put
        // the second paragraph at y 40 and leave the canvas 70 lower than it started.
        for (int i = 0, size = layout.paragraphInfoList.size(); i < size; i++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) layout.paragraphInfoList.get(i);
            Paragraph paragraph = paragraphInfo.paragraph;
            paragraph.paint(canvas, brush,
                    alpha, shadow, textDecoration, drawStyle, blendMode);
            canvas.translate(0f, paragraph.getHeight());
        }
    }

    public static final void applyAlpha(TextPaint paint, float alpha) {
        // NaN leaves the paint's alpha unchanged. Other values are clamped to 0..1 and scaled to
        // 0..255, so 0.5 gives round(127.5) = 128 and 1.7 gives 255.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0f) {
                alpha = 0f;
            }
            paint.setAlpha(Math.round((alpha > 1f ? 1f : alpha) * 255));
        }
    }
}

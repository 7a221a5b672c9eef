/*
 * Static wrappers over RenderNode and View calls, plus cursor stepping on a TextLayout. Both
 * cursor helpers call getTextRunCursor over the range 0 to contextEnd with false as the flag. They
 * differ only in the final option: 2 in findTextRunCursorPrev and 0 in findTextRunCursorNext.
 */
package platform.compat;

import app.text.emoji.TextLayout;

import android.graphics.RenderNode;
import android.view.View;

public abstract class RenderNodeHelper {
    public static int findTextRunCursorPrev(TextLayout layout, CharSequence text, int contextEnd, int offset) {
        return layout.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static RenderNode createRenderNode() {
        // Each call creates a new node, and the name "Compose" only labels it.
        return new RenderNode("Compose");
    }

    public static void offsetRenderNodeVertically(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    /**
     * Returns the node's result from setHasOverlappingRendering(true), which tells whether the
     * value changed.
     */
    public static boolean setOverlappingRendering(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    public static int findTextRunCursorNext(TextLayout layout, CharSequence text, int contextEnd, int offset) {
        return layout.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static void offsetRenderNodeHorizontally(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }
}

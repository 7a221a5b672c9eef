package app.ui2;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import matrix.ColorAlphaUtils;

import modifier.NodeBase;

import app.coroutines3.CoroutineBuilders;

/**
 * Draws an overlay of ColorAlphaUtils.baseColor: 0.3 alpha while pressed, otherwise 0.1 alpha
 * while focused or hovered, and nothing when none of the three flags is set. On attach it launches
 * InteractionObserverLambda in the node's coroutine scope, and the flags are read on each draw.
 */
public final class IndicationFeedbackNode extends NodeBase implements DrawModifierNode {
    public boolean isPressed;
    public boolean isFocused;
    public boolean isHovered;

    public final InteractionSource interactionSource;

    public IndicationFeedbackNode(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void draw(ui.layout.node.A_2 drawContext) {
        // y1 is called first in every draw, so any overlay is drawn after it.
        drawContext.y1();
        // Pressed takes priority over focus and hover, so a pressed and focused node gets only the
        // 0.3 overlay.
        if (this.isPressed) {
            DrawScope.v0(drawContext, ColorAlphaUtils.copyWithAlpha(ColorAlphaUtils.baseColor, 0.3f), 0L, drawContext.a.c(), 0.0f, 122);
        } else if (this.isFocused || this.isHovered) {
            DrawScope.v0(drawContext, ColorAlphaUtils.copyWithAlpha(ColorAlphaUtils.baseColor, 0.1f), 0L, drawContext.a.c(), 0.0f, 122);
        }
    }

    @Override
    public final void onAttach() {
        CoroutineBuilders.launch(getCoroutineScope(), null, null, new InteractionObserverLambda(this, null), 3);
    }
}

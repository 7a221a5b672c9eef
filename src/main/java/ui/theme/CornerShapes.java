/*
 * Builds one Material 3 Shapes set whose five slots, from extra small to extra large, use
 * RoundedShapes.rounded with 4, 8, 16, 24 and 32.
 */
package ui.theme;

import shapes.RoundedShapes;

import androidx.compose.material3.Shapes;

public abstract class CornerShapes {
    public static final Shapes cornerShapes = new Shapes(RoundedShapes.rounded(4), RoundedShapes.rounded(8), RoundedShapes.rounded(16), RoundedShapes.rounded(24), RoundedShapes.rounded(32));
}

/*
 * Function2 that captures the arguments of a ComposableBlocks.TitledBlock call and replays them
 * with the composer passed as the first argument. The second argument is ignored, so each
 * invocation rebuilds the block from the stored values.
 */
package app.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.arrays.ComposeNodeHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextLabelContent implements Function2 {
  public final Modifier modifier;

  public final String text;

  public final long color;

  public final String contentDescription;

  public final int changed;

  public TextLabelContent(final Modifier modifier, final String text, final long color,
      final String contentDescription, final int changed) {
    this.modifier = modifier;
    this.text = text;
    this.color = color;
    this.contentDescription = contentDescription;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer)o;
    // The low bit of the stored changed value is set before updateChangedFlags derives the flags
    // handed to TitledBlock.
    int flags = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
    ComposableBlocks.TitledBlock(this.modifier, this.text, this.color, this.contentDescription, composer, flags);
    return Unit.INSTANCE;
  }
}

/*
 * Composable lambda that replays one of three row composables with the modifier, title, subtitle
 * and onClick it captured. The kind field picks the target: 0 gives PromoCodeRow, 1 gives
 * CategoryCardItem, and any other value gives PhoneLabel. The first argument is cast to the
 * Composer, and the second is ignored.
 */
package app.stocks.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.phone.ui.PhoneLabels;

import cards.CategoryCard;

import runtime.SingletonKeyspace;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeAdapter implements Function2 {
  public final int kind;

  public final int changed;

  public final Function0 onClick;

  public final String subtitle;

  public final String title;

  public final Modifier modifier;

  /**
   * This constructor always sets kind to 1, so invoke renders CategoryCardItem.
   */
  public ComposeAdapter(final Modifier modifier, final String title, final String subtitle,
      final Function0 onClick, final int changed) {
    this.kind = 1;
    this.modifier = modifier;
    this.title = title;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.changed = changed;
  }

  /**
   * The caller chooses kind here. Values other than 0 and 1 fall through to PhoneLabel.
   */
  public ComposeAdapter(final String title, final Modifier modifier, final String subtitle,
      final Function0 onClick, final int changed, final int kind) {
    this.kind = kind;
    this.title = title;
    this.modifier = modifier;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored changed flags before updateChangedFlags converts them
        // for the replayed call. The same step is repeated in each branch.
        final int intValue = SingletonKeyspace.updateChangedFlags(this.changed | 1);
        PromoCodeSection.PromoCodeRow(intValue, composer, modifier, title, subtitle, onClick);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) obj;
        final int intValue = SingletonKeyspace.updateChangedFlags(this.changed | 1);
        CategoryCard.CategoryCardItem(intValue, composer, modifier, this.title, subtitle, onClick);
        return Unit.INSTANCE;
      }
    }
    // Reached for every kind other than 0 or 1.
    Composer composer = (Composer) obj;
    final int intValue = SingletonKeyspace.updateChangedFlags(this.changed | 1);
    PhoneLabels.PhoneLabel(intValue, composer, modifier, title, subtitle, onClick);
    return Unit.INSTANCE;
  }
}

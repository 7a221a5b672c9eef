/*
 * Function2 that stores the arguments of a PaymentMethodRow call and replays them with the
 * composer passed as its first argument. The second argument is never read. The flags come from
 * the field named label, ORed with 1 and run through updateChangedFlags. The field named changed
 * is passed on as PaymentMethodRow's second ordinary argument.
 */
package app.payment2;

import app.arrays.ComposeNodeHelper;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
  /**
   * Passed positionally as PaymentMethodRow's second argument; it is not used for composer flags.
   */
  public final int changed;

  public final boolean enabled;

  public final String iconRes;

  /**
   * Source of the composer flags passed last to PaymentMethodRow.
   */
  public final int label;

  public final String leadingText;

  public final boolean loading;

  public final Function0 onClick;

  public final Function1 onValueChange;

  public final boolean selected;

  public final String supportingText;

  public final String trailingText;

  /**
   * The parameter order differs from the field order, and invoke passes the values in this
   * constructor order.
   */
  public ButtonContent(final String iconRes, final int changed, final boolean enabled, final boolean selected,
      final boolean loading, final Function0 onClick, final String leadingText, final String trailingText,
      final String supportingText, final Function1 onValueChange, final int label) {
    this.iconRes = iconRes;
    this.changed = changed;
    this.enabled = enabled;
    this.selected = selected;
    this.loading = loading;
    this.onClick = onClick;
    this.leadingText = leadingText;
    this.trailingText = trailingText;
    this.supportingText = supportingText;
    this.onValueChange = onValueChange;
    this.label = label;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer)o;
    int flags = ComposeNodeHelper.updateChangedFlags(this.label | 1);
    PaymentMethodComposablesKt.PaymentMethodRow(this.iconRes, this.changed, this.enabled, this.selected, this.loading, this.onClick, this.leadingText, this.trailingText, this.supportingText, this.onValueChange, composer, flags);
    return Unit.INSTANCE;
  }
}

/*
 * Composable content that shows the hint while the field is unfocused and its text is empty, and
 * otherwise shows the placeholder, drawn through w3_2.b.
 */
package app.payment2;

import androidx.compose.material3.w3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import text.Alignment2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class EmptyHintText implements Function2 {
  public final String text;

  public final String hint;

  public final String placeholder;

  public final MutableState hasFocus;

  public EmptyHintText(final String text, final String hint, final String placeholder,
      final MutableState hasFocus) {
    this.text = text;
    this.hint = hint;
    this.placeholder = placeholder;
    this.hasFocus = hasFocus;
  }

  @Override
  public final Object invoke(Object o, Object changed) {
    Composer composer = (Composer)o;
    // The low two bits of changed equal to 2, together with a composer that can skip, let the
    // previous output stand unchanged.
    if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String shownText;
      // For example, hasFocus false with text "" shows hint, while focus or any typed character
      // shows placeholder. Text must be non-null.
      if (!((Boolean)this.hasFocus.getValue()).booleanValue() && this.text.length() == 0) {
        shownText = this.hint;
      } else {
        shownText = this.placeholder;
      }

      w3_2.b(shownText, null, 0L, 0L, null, Alignment2.primary, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
    }

    return Unit.INSTANCE;
  }
}

package app.stocks.ui2;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.e_2;
import androidx.compose.ui.text.g_2;

import kotlin.Unit;

import kotlin.collections.n_2;
import kotlin.jvm.functions.Function1;

public final class LinkClickHandler implements Function1 {
  public final int kind;

  public final g_2 text;

  public final UriHandler uriHandler;

  public LinkClickHandler(final g_2 text, final UriHandler uriHandler, final int kind) {
    this.kind = kind;
    this.text = text;
    this.uriHandler = uriHandler;
  }

  public final Object invoke(final Object obj) {
    int intValue;
    Object url;
    // Both kinds do the same thing: find the first "url" annotation at the tapped offset and open
    // it.
    if (kind != 0) {
      intValue = (Integer) obj;
      // A zero-width range at the offset finds any url annotation covering that character.
      final e_2 range = (e_2) n_2.H0(text.b("url", intValue, intValue));
      // Taps outside any link find no annotation and are ignored.
      if (range != null) {
        url = range.a;
        uriHandler.a((String) url);
      }
      return Unit.INSTANCE;
    }
    intValue = (Integer) obj;
    final e_2 range2 = (e_2) n_2.H0(text.b("url", intValue, intValue));
    if (range2 != null) {
      url = range2.a;
      uriHandler.a((String) url);
    }
    return Unit.INSTANCE;
  }
}

/*
 * Click handler for annotated text. It receives a character offset, takes the first "url" string
 * annotation covering that offset, and opens its item as a URI through the UriHandler. Both kind
 * branches run the same steps, and a click that lands on no url annotation does nothing.
 */
package app.stocks.ui2;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LinkClickHandler implements Function1 {
  public final int kind;

  public final AnnotatedString text;

  public final UriHandler uriHandler;

  public LinkClickHandler(final AnnotatedString text, final UriHandler uriHandler, final int kind) {
    this.kind = kind;
    this.text = text;
    this.uriHandler = uriHandler;
  }

  public final Object invoke(final Object obj) {
    int intValue;
    Object url;
    if (kind != 0) {
      intValue = (Integer) obj;
      // Passing the offset as both start and end asks for annotations that include that one
      // position. For example, a click at offset 5 matches a url annotation spanning 3 to 9.
      final AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(text.getStringAnnotations("url", intValue, intValue));
      // Null when no url annotation covers the clicked offset, such as a click on plain text.
      if (range != null) {
        url = range.getItem();
        uriHandler.openUri((String) url);
      }
      return Unit.INSTANCE;
    }
    intValue = (Integer) obj;
    final AnnotatedString.Range range2 = (AnnotatedString.Range) CollectionsKt.firstOrNull(text.getStringAnnotations("url", intValue, intValue));
    if (range2 != null) {
      url = range2.getItem();
      uriHandler.openUri((String) url);
    }
    return Unit.INSTANCE;
  }
}

/*
 * Typeface adapter with no instance members. Its static handler, keyed by ExceptionHandlerKey,
 * goes into the scope FontFamilyResolverImpl builds.
 */
package font;

import coroutines.ExceptionHandlerKey;

import androidx.compose.ui.text.font.FontFamilyTypefaceAdapter;

public final class TypefaceAdapter implements FontFamilyTypefaceAdapter {

    public static final IgnoringExceptionHandler exceptionHandler = new IgnoringExceptionHandler(ExceptionHandlerKey.INSTANCE);
}

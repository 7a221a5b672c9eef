/*
 * Interceptor that overrides nothing, so it relies entirely on the interface defaults.
 */
package font;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class NoOpResolveInterceptor implements PlatformResolveInterceptor {
}

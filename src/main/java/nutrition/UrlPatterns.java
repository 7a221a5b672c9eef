/*
 * Holds one shared regex that matches http or https URLs built from a limited character set.
 */
package nutrition;

import kotlin.text.Regex;

public abstract class UrlPatterns {
   public static final Regex URL_PATTERN = new Regex("https?://[a-zA-Z0-9\\-_~.%/?#=&+@!:$'*(),]+");
}

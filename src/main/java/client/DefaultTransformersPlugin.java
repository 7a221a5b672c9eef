/*
 * Holds the logger for the default-transformers client plugin, created once when the class loads.
 */
package client;

import org.slf4j.Logger;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

public abstract class DefaultTransformersPlugin {
   public static final Logger logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.defaultTransformers");
}

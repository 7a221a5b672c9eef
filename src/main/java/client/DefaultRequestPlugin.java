package client;

import org.slf4j.Logger;

import pluginsupport.PluginBuilders;

public abstract class DefaultRequestPlugin {
   /**
    * The logger is created once, during class initialisation.
    */
   public static final Logger logger = PluginBuilders.createLogger("io.ktor.client.plugins.DefaultRequest");
}

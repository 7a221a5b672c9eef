/*
 * Declares the request-lifecycle client plugin. It creates a named logger and a plugin key once
 * when the class loads.
 */
package client;

import org.slf4j.Logger;

import app.cabinet.changepassword.MultiActionLambda;

import app.cart.dto.ServiceProvider;

import logging.LoggingProvider;

import marker.PluginKey;

import pluginsupport.PluginBuilders;

public abstract class HttpRequestLifecyclePlugin {
   public static final Logger logger = LoggingProvider.getInstance().getFactory().getLogger("io.ktor.client.plugins.HttpRequestLifecycle");
   public static final PluginKey pluginKey;

   static {
      MultiActionLambda body = new MultiActionLambda(13);
      // The key is registered under the name RequestLifecycle, with a ServiceProvider as the
      // config factory and the MultiActionLambda above as the plugin body.
      pluginKey = PluginBuilders.createClientPlugin("RequestLifecycle", new ServiceProvider(6), body);
   }
}

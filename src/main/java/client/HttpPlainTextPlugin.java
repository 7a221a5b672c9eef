/*
 * Declares the HttpPlainText client plugin. A logger under that plugin's name and its plugin key
 * are both created once when the class loads. The key is built from ReflectiveFactoryOne and a
 * MultiActionLambda body.
 */
package client;

import org.slf4j.Logger;

import app.cabinet.changepassword.MultiActionLambda;

import logging.LoggingProvider;

import marker.PluginKey;

import pluginsupport.PluginBuilders;

public abstract class HttpPlainTextPlugin {
   public static final Logger logger = LoggingProvider.getInstance().getFactory().getLogger("io.ktor.client.plugins.HttpPlainText");
   public static final PluginKey pluginKey;

   static {
      pluginKey = PluginBuilders.createClientPlugin("HttpPlainText", ReflectiveFactoryOne.INSTANCE, new MultiActionLambda(11));
   }
}

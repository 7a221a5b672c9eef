/*
 * Builds one shared JsonConfig when the class loads. A builder is created with argument 1, its
 * prettyPrint field is set to MultiActionLambda(2), and the built result is stored in config.
 */
package network.api;

import jsonconfig.JsonConfig;
import jsonconfig.JsonConfigBuilder;

import app.cabinet.changepassword.MultiActionLambda;

public abstract class SerializerConfigHolder {
    public static final JsonConfig config;

    static {
        // reading DEFAULT makes sure JsonConfig is initialized first
        Object defaultConfig = JsonConfig.DEFAULT;
        JsonConfigBuilder jsonConfigBuilder = new JsonConfigBuilder(1);
        jsonConfigBuilder.prettyPrint = new MultiActionLambda(2);
        config = new JsonConfig(jsonConfigBuilder);
    }
}

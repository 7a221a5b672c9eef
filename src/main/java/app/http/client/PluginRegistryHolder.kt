/*
 * Holds one shared attribute key under which a registry of plugin attributes is stored.
 */
package app.http.client

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.reflect.typeInfo

abstract class PluginRegistryHolder {

    companion object {

        @JvmField
        val pluginRegistry = AttributeKey<Attributes>("ApplicationPluginRegistry", typeInfo<Attributes>())

    }

}

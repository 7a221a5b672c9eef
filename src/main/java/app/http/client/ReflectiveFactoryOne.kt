/*
 * Returns a new CharsetConfig each time it is called without arguments.
 */
package app.http.client

import client.CharsetConfig

object ReflectiveFactoryOne: Function0<CharsetConfig> {

    override fun invoke() = CharsetConfig()

}

/*
 * Koin factory, so every UserLocationManager injection gets its own LocationManagerImpl and
 * callback.
 */
package location

import core.location.UserLocationManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val LocationModule = module {
    factory<UserLocationManager> { LocationManagerImpl(androidContext()) }
}

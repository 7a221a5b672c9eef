/*
 * Exposes one shared Koin module, built once at class load with nothing added to it here.
 */
package app.menu.registry;

import org.koin.core.module.Module;

public abstract class DefaultMenuItem {

    public static final Module defaultItem = new Module(false);
}

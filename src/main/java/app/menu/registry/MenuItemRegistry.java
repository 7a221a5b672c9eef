/*
 * Builds a fixed list of twelve Koin modules once, during static initialization. Eleven come from
 * core feature classes in a set order. The last is a fresh module that a MultiActionLambda
 * populates, and then the whole array is passed to o_2.h0 to produce items.
 */
package app.menu.registry;

import java.util.List;

import kotlin.collections.o_2;

import app.cabinet.changepassword.MultiActionLambda;

import org.koin.core.module.Module;

import app.database.DatabaseModule;

import app.sites.SitesModule;

import app.restaurant4.RestaurantModule;

import common.CommonModule;

import core.session.di.SessionModule;

import item.ItemModule;

import location.LocationModule;

import startup.StartupModule;

import storage.StorageModule;

import app.device2.DeviceModule;

import app.di3.ServiceModule;

public abstract class MenuItemRegistry {

    public static final List items;

    static {
        // The array size must equal the number of slots filled below, because any slot left unset
        // would stay null. Index 11 is kept for the module built at the end.
        Module[] modules = new Module[12];
        modules[0] = StartupModule.module;
        modules[1] = CommonModule.module;
        modules[2] = SitesModule.module;
        modules[3] = RestaurantModule.module;
        modules[4] = DatabaseModule.module;
        modules[5] = ItemModule.module;
        modules[6] = StorageModule.module;
        modules[7] = SessionModule.module;
        modules[8] = LocationModule.module;
        modules[9] = DeviceModule.module;
        modules[10] = ServiceModule.module;
        // the last entry is created here and filled in by the lambda
        MultiActionLambda lambda = new MultiActionLambda(17);
        Module extra = new Module(false);
        // The lambda runs on extra before extra enters the array and before items is built, so the
        // list never holds that module before the lambda has run.
        lambda.invoke(extra);
        modules[11] = extra;
        items = o_2.h0(modules);
    }
}

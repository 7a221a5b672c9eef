/*
 * Holds one DeliveryAreaDtoCompanion built with argument 4, plus an enabled flag fixed at true.
 */
package app.cache.holder;

import app.appset.DeliveryAreaDtoCompanion;

public final class CacheHolder {

    public final DeliveryAreaDtoCompanion cache = new DeliveryAreaDtoCompanion(4);
    public final boolean enabled = true;
}

package app.appset;

/**
 * What CacheHolder builds with 4; nothing reads more of it.
 */
public final class DeliveryAreaDtoCompanion {
    public final int value;

    public DeliveryAreaDtoCompanion(int value) {
        this.value = value;
    }
}

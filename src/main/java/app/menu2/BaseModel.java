/*
 * Empty abstract base extended by PageSourceHolder, RestaurantStoreHolder and SourceHolder; it
 * adds no state or behaviour.
 */
package app.menu2;

public abstract class BaseModel {
}

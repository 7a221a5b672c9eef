/*
 * Continuation for OurRestaurantsStoreImpl.fetchRestaurants. Each resume records the value, sets
 * label's sign bit and re-enters the static fetchRestaurants with the owning store and this
 * object.
 */
package restaurant.collect;

import app.coroutines.internal.Continuation2;

import mvi.store.restaurant.ourRestaurant.OurRestaurantsStoreImpl;

public final class OurRestaurantContinuation extends Continuation2 {
  public Object result;

  public int label;

  public final OurRestaurantsStoreImpl owner;

  public OurRestaurantContinuation(final OurRestaurantsStoreImpl $receiver,
      final Continuation2 $completion) {
    super($completion);
    this.owner=$receiver;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return OurRestaurantsStoreImpl.fetchRestaurants(owner, this);
  }
}

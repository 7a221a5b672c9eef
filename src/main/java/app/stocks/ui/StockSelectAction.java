/*
 * Binds a stocks component to one RestaurantStock. Invoking this no-argument callback opens that
 * stock by its id and returns Unit.
 */
package app.stocks.ui;

import kotlin.Unit;

import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent;

import feature.restaurant.restaurantstocks.domain.model.RestaurantStock;

import kotlin.jvm.functions.Function0;

public final class StockSelectAction implements Function0 {
   public final int kind;
   public final DefaultStocksComponent component;
   public final RestaurantStock item;

   /**
    * Both fields are final, so every invocation opens the same stock on the same component.
    */
   public StockSelectAction(DefaultStocksComponent component, RestaurantStock item, int kind) {
      super();
      this.kind = kind;
      this.component = component;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      // Kind 0 and every other value run the same openStock call.
      switch(this.kind) {
         case 0: {
            RestaurantStock item = this.item;
            // A null item fails here with NullPointerException before openStock is reached.
            this.component.openStock(item.getId());
            break;
         }
         default: {
            // The id is read when the callback is invoked, not when it is built. A null item fails
            // here the same way as in case 0.
            RestaurantStock item = this.item;
            this.component.openStock(item.getId());
         }
      }

      return Unit.INSTANCE;
   }
}

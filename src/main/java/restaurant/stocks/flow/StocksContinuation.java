/*
 * Continuation that resumes StocksStoreImpl's fetchStocks after a suspension, keeping the resumed
 * result and the state label that call reads.
 */
package restaurant.stocks.flow;

import kotlin.coroutines.Continuation;

import mvi.store.restaurant.stocks.StocksStoreImpl;

import app.coroutines.internal.Continuation2;

public final class StocksContinuation extends Continuation2 {
   public int label;
   public Object result;
   public final StocksStoreImpl stocks;

   public StocksContinuation(StocksStoreImpl stocks, Continuation continuation) {
      super(continuation);
      this.stocks = stocks;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit, which the Kotlin coroutine state-machine pattern uses to mark a resumed
      // call, while the lower bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return StocksStoreImpl.access$fetchStocks(this.stocks, this);
   }
}

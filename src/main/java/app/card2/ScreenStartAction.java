/*
 * Zero-argument action bound to an order-details component: callIndex 0 starts an order load, and
 * any other index starts the component's collectors.
 */
package app.card2;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import orderdetails.LoadOrderLambda;
import orderdetails.OrderDetailsComponentImpl;
import orderdetails.OrderScreenData;

public final class ScreenStartAction implements Function0 {

   public final int callIndex;
   public final OrderDetailsComponentImpl subscriber;

   public ScreenStartAction(OrderDetailsComponentImpl subscriber, int callIndex) {
      this.callIndex = callIndex;
      this.subscriber = subscriber;
   }

   @Override
   public final Object invoke() {
      switch (this.callIndex) {
         case 0:
            OrderDetailsComponentImpl component = this.subscriber;
            // The id is read from the current uiState value on every call, so each load uses the
            // latest screen data.
            String id = ((OrderScreenData) ((component.uiState.getValue()))).baseInfo.id;
            LoadOrderLambda loadOrderLambda = new LoadOrderLambda(component, id, null);
            // Launched on the component's own scope, so the action returns before the load
            // finishes.
            CoroutineBuilders.launch(component.scope, null, null, loadOrderLambda, 3);
            break;
         default:
            OrderDetailsComponentImpl screen = this.subscriber;
            screen.startCollectors();
      }
      return Unit.INSTANCE;
   }
}

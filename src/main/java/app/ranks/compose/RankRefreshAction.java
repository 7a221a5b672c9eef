/*
 * Adapts a ranks component into a no-argument callback that asks the component to load ranks and
 * returns Unit.
 */
package app.ranks.compose;

import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RankRefreshAction implements Function0 {
   public final int kind;
   public final UserRanksComponent component;

   public RankRefreshAction(UserRanksComponent component, int kind) {
      super();
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      // Kind 0 and every other value run the same loadRanks call.
      switch(this.kind) {
         case 0:
            this.component.loadRanks();
            break;
         default:
            this.component.loadRanks();
      }

      // Function0 has to return a value, and Unit stands for no result.
      return Unit.INSTANCE;
   }
}

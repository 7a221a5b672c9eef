/*
 * Zero-argument callback that submits or clears a ReservationSlotComponent, depending on the kind
 * fixed at construction, and returns Unit.
 */
package app.dropdown;

import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ReservationSlotAction implements Function0 {
   public final ReservationSlotComponent component;
   public final int kind;

   public ReservationSlotAction(ReservationSlotComponent component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Only kind 0 submits; any other value, such as 1 or -1, clears.
      if(kind != 0) {
         this.component.clear();
      } else {
         this.component.submit();
      }

      return Unit.INSTANCE;
   }
}

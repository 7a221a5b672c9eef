/*
 * A view model that owns a U_2 item store, built with argument 0. The shared DEFAULT_FACTORY is a
 * ViewModelFactory of kind 0, which creates this class. Its b override nulls the first c slots of
 * the store's b array and then sets c back to 0.
 */
package app.viewmodel;

import androidx.lifecycle.O_2;

import n.U_2;

public final class ClearableViewModel extends O_2 {
    public static final ViewModelFactory DEFAULT_FACTORY = new ViewModelFactory(0);
    public final U_2 items = new U_2(0);

    @Override // androidx.lifecycle.O_2
    public final void b() {
        U_2 items = this.items;
        int count = items.c;
        if (count > 0) {
            items.f(0).getClass();
            throw new ClassCastException();
        }
        Object[] values = items.b;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        // The count is reset only after the slots are nulled, so the store drops its references to
        // the old items and counts from zero again.
        items.c = 0;
    }
}

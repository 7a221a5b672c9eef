/*
 * A view model factory whose a method ignores the requested class and chooses by kind: 0 creates a
 * ClearableViewModel, and any other value creates a new a6.a_2.
 */
package app.viewmodel;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModelProvider$Factory;

public final class ViewModelFactory implements ViewModelProvider$Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final O_2 a(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new ClearableViewModel();
            default:
                return new a6.a_2();
        }
    }
}

/*
 * LazyFactory subclass that holds a presenter together with an alert dialog, both set once in the
 * constructor and kept in final fields.
 */
package app.signin.client;

import android.app.AlertDialog;

import data.store.Presenter;
import app.ui.composables.LazyFactory;

public final class DialogPresenterHolder extends LazyFactory {
    public final AlertDialog dialog;
    public final Presenter presenter;

    public DialogPresenterHolder(Presenter data, AlertDialog alertDialog) {
        this.presenter = data;
        this.dialog = alertDialog;
    }

    @Override
    public final void handle() {
        this.presenter.getClass();
        throw null;
    }
}

/*
 * Lifecycle callbacks that tie a ComponentScope to an Essenty lifecycle: on destroy, the scope is
 * passed to ScopeKt.cancelScope with null as the second argument. Every other lifecycle event does
 * nothing.
 */
package app.shared;

import app.coroutines3.ScopeKt;

import scopes.ComponentScope;

import com.arkivanov.essenty.lifecycle.Lifecycle;

public final class ScopeCancelCallbacks implements Lifecycle.Callbacks {
    public final ComponentScope scope;

    public ScopeCancelCallbacks(ComponentScope componentScope) {
        this.scope = componentScope;
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onCreate() {
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onDestroy() {
        // This runs only if these callbacks are subscribed to a lifecycle; create, start, resume,
        // pause and stop leave the scope untouched.
        ScopeKt.cancelScope(this.scope, null);
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onResume() {
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onPause() {
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onStart() {
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onStop() {
    }
}

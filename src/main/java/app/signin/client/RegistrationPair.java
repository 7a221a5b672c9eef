/*
 * Pairs a registration with its callback; TaskCall stores these in ClientState.registrations by
 * RegistrationKey and removes them on unregistration.
 */
package app.signin.client;

import registry.SavedStateRegistry;

import callback.ClientCallback;

public final class RegistrationPair {
    public final SavedStateRegistry registration;
    public final ClientCallback listener;

    public RegistrationPair(SavedStateRegistry registration, ClientCallback listener) {
        this.registration = registration;
        this.listener = listener;
    }
}

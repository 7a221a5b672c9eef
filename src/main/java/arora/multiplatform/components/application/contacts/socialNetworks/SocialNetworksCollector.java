/*
 * Collects social network models from a flow and writes each one into the component's
 * mutableModel, replacing whatever it held.
 */
package arora.multiplatform.components.application.contacts.socialNetworks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SocialNetworksCollector implements FlowCollector {

    public final SocialNetworksComponentImpl component;

    public SocialNetworksCollector(SocialNetworksComponentImpl socialNetworksComponentImpl) {
        this.component = socialNetworksComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SocialNetworksComponent.Model model = (SocialNetworksComponent.Model) obj;
        // The update function ignores the previous value, so the last emission wins and nothing
        // from the old model survives.
        this.component.mutableModel.update(old -> model);
        // Returns the Unit.INSTANCE value after every emission.
        return Unit.INSTANCE;
    }
}

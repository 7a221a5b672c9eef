package arora.multiplatform.components.application.menu.component.stocks.stories;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each emitted stories model to the component's own state update, not a direct flow update.
 */
public final class StoriesCollector implements FlowCollector {

    public final DefaultStoriesComponent component;

    public StoriesCollector(DefaultStoriesComponent defaultStoriesComponent) {
        this.component = defaultStoriesComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        StoriesComponent.Model model = (StoriesComponent.Model) obj;
        DefaultStoriesComponent defaultStoriesComponent = this.component;
        // State changes go through updateState, so any logic the component applies there also
        // covers emissions.
        // (ChangeProductDispatcher kind 4 in the compiled form, a lambda giving back the model: listed, cart)
        defaultStoriesComponent.updateState(state -> model);
        return Unit.INSTANCE;
    }
}

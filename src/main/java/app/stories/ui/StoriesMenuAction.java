/*
 * A no-argument callback that runs one of three story actions on a captured
 * DefaultStoriesComponent, chosen by variant. Variant 0 observes the stocks state, variants 1 and
 * 3 open story details, and 2 or any other value goes back.
 */
package app.stories.ui;

import kotlin.Unit;

import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent;

import kotlin.jvm.functions.Function0;

public final class StoriesMenuAction implements Function0 {
    public final int variant;
    public final DefaultStoriesComponent $stories;

    public StoriesMenuAction(DefaultStoriesComponent defaultStoriesComponent, int i) {
        this.variant = i;
        this.$stories = defaultStoriesComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DefaultStoriesComponent defaultStoriesComponent = this.$stories;
                // getClass throws if getStocksStore returns null, so observeStocksState is reached
                // only when a store exists.
                defaultStoriesComponent.getStocksStore().getClass();
                defaultStoriesComponent.observeStocksState();
                return Unit.INSTANCE;
            // Variants 1 and 3 behave identically, as do variant 2 and the default branch.
            case 1:
                this.$stories.openStoryDetails();
                return Unit.INSTANCE;
            case 2:
                this.$stories.goBack();
                return Unit.INSTANCE;
            case 3:
                this.$stories.openStoryDetails();
                return Unit.INSTANCE;
            default:
                this.$stories.goBack();
                return Unit.INSTANCE;
        }
    }
}
